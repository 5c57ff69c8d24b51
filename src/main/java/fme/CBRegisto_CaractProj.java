package fme;

import javax.swing.JTextArea;

/**
 * The four texts of the characterisation page, held by its text areas.
 */
public class CBRegisto_CaractProj {
	static final String[] nomes = {"Diagnóstico", "Objectivo Estratégico", "Objectivos Operacionais", "Principais Actividades"};
	JTextArea[] campos;

	public CBRegisto_CaractProj(Frame_CaractProj pg) {
		campos = new JTextArea[] {pg.getJTextArea_Diagnostico(), pg.getJTextArea_ObjEstrat(), pg.getJTextArea_ObjOp(), pg.getJTextArea_Activ()};
	}

	public void Clear() {
		for (JTextArea t : campos)
			t.setText("");
	}

	/**
	 * Adds a message to grp, or to a new group when grp is null, if text i is blank.
	 */
	CHValid_Grp validar(int i, CHValid_Grp grp) {
		if (grp == null)
			grp = new CHValid_Grp(nomes[i]);
		if (campos[i].getText().isBlank())
			grp.add_msg("O campo \"" + nomes[i] + "\" não está preenchido.");
		return grp;
	}

	public CHValid_Grp validar_1(CHValid_Grp grp) {
		return validar(0, grp);
	}

	public CHValid_Grp validar_2(CHValid_Grp grp) {
		return validar(1, grp);
	}

	public CHValid_Grp validar_3(CHValid_Grp grp) {
		return validar(2, grp);
	}

	public CHValid_Grp validar_4(CHValid_Grp grp) {
		return validar(3, grp);
	}
}
