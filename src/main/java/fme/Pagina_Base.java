package fme;

import java.awt.print.Printable;
import java.util.HashMap;

/**
 * What every page of the form offers the main window: its tag and params, printing (print_page
 * and the Printable's print), clearing and validation.
 */
public interface Pagina_Base extends Printable {
	public void set_params(String _tag, HashMap params);

	public void print_page();

	public void clear_page();

	public CHValid_Grp validar_pg();
}
