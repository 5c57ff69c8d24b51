package fme;

import java.util.Vector;

/**
 * Validation messages under a title: a page's caption, or the field or record that made them.
 */
public class CHValid_Grp {
	String titulo;
	Vector<String> msgs = new Vector<String>();

	public CHValid_Grp(String titulo) {
		this.titulo = titulo;
	}

	public void add_msg(String msg) {
		msgs.add(msg);
	}

	/**
	 * Takes in the messages of grp, which then stand under this group's title.
	 */
	public void add_grp(CHValid_Grp grp) {
		msgs.addAll(grp.msgs);
	}

	/**
	 * The title, then a line per message, as the Validar dialog shows them; empty without messages.
	 */
	public String texto() {
		if (msgs.isEmpty())
			return "";
		String s = titulo + "\n";
		for (String m : msgs)
			s += "   - " + m + "\n";
		return s;
	}
}
