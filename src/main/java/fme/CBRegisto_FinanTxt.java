package fme;

import javax.swing.JTextArea;

/**
 * A cooperator's justification of its financing, held by the text area of its Frame_Financ.
 */
public class CBRegisto_FinanTxt {
	JTextArea texto;

	public CBRegisto_FinanTxt(JTextArea texto) {
		this.texto = texto;
	}

	public void Clear() {
		texto.setText("");
	}

	public CHValid_Grp validar(CHValid_Grp grp, String cp) {
		if (grp == null)
			grp = new CHValid_Grp("Justificação do Financiamento");
		if (texto.getText().isBlank())
			grp.add_msg("Cooperante" + cp + ": a justificação do financiamento não está preenchida.");
		return grp;
	}
}
