/*
 * Checks, on the registered characterisation page shared through CBData, that validation lists
 * only the blank texts under the page's caption. Also checks that clearing empties all four texts
 * and that removing the title lifts the panels.
 */
package fme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;

import org.junit.Test;

public class CaractProjTest {
	Frame_CaractProj pg = (Frame_CaractProj) fmeFrame.Paginas.getPagina("CaractProj");

	@Test
	public void validar_lista_os_textos_em_falta_sob_a_caption() {
		// The page is static and shared between tests, so the texts are reset first.
		CBData.CaractProj.Clear();
		pg.getJTextArea_Diagnostico().setText("Diagnóstico do projecto");
		pg.getJTextArea_ObjOp().setText("Objectivos");
		String texto = fmeFrame.executar("Validar", "toolbar", pg);
		assertTrue(texto.startsWith(fmeFrame.Paginas.getCaption("CaractProj") + "\n"));
		assertTrue(texto.contains("Objectivo Estratégico") && texto.contains("Principais Actividades"));
		assertFalse(texto.contains("Diagnóstico") || texto.contains("Objectivos Operacionais"));
		pg.getJTextArea_ObjEstrat().setText("Estratégia");
		pg.getJTextArea_Activ().setText("Actividades");
		assertEquals("Nada falta preencher.", fmeFrame.executar("Validar", "toolbar", pg));
	}

	@Test
	public void limpar_esvazia_os_quatro_textos() {
		for (javax.swing.JTextArea t : CBData.CaractProj.campos)
			t.setText("texto");
		fmeFrame.executar("Limpar", "toolbar", pg);
		for (javax.swing.JTextArea t : CBData.CaractProj.campos)
			assertEquals("", t.getText());
	}

	@Test
	public void tirar_titulo_sobe_os_cinco_paineis() {
		Frame_CaractProj novo = new Frame_CaractProj();
		Component[] c = novo.getContentPane().getComponents();
		novo.tirar_titulo();
		// A second fresh page gives the positions before the shift; from index 2 on, past the
		// title and logo, each must sit 30 px higher.
		Component[] antes = new Frame_CaractProj().getContentPane().getComponents();
		for (int i = 2; i < c.length; i++)
			assertEquals(antes[i].getY() - 30, c[i].getY());
	}
}
