package fme;

import java.util.Arrays;
import java.util.HashMap;

/**
 * The pages of the form, each created once with its tag, its caption and its params, in the order
 * the main window shows them.
 */
public class Paginas {
	public String[] tags = {"CaractProj", "Financ_N"};
	String[] captions = {"P1 - Caracterização do Projecto", "P2 - Projecto em Co-promoção - Financiamento"};
	public Pagina_Base[] paginas = {new Frame_CaractProj(), new Frame_Financ_N()};

	public Paginas() {
		for (int i = 0; i < paginas.length; i++)
			paginas[i].set_params(tags[i], new HashMap());
	}

	public String getCaption(String tag) {
		return captions[Arrays.asList(tags).indexOf(tag)];
	}

	public Pagina_Base getPagina(String tag) {
		return paginas[Arrays.asList(tags).indexOf(tag)];
	}
}
