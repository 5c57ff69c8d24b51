/*
 * Rebuilds three cooperators before each test on the shared registries and the registered Financ_N
 * page. Then checks the tabs, the totals of each table and of the project, and validation,
 * clearing and printing for the selected tab (toolbar) or the whole form (formulario), plus
 * columns hidden by the hide param.
 */
package fme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.HeadlessException;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;

public class FinancTest {
	Frame_Financ_N fin = (Frame_Financ_N) fmeFrame.Paginas.getPagina("Financ_N");
	CBTabela_ListaCoop coop = CBData.ListaCoop;
	Frame_Financ alfa, vazio, gama;

	@Before
	public void tres_cooperantes() {
		// Lists and tabs are static, so they are emptied to keep the three cooperators at indices
		// 0 to 2.
		coop.dados.clear();
		coop.Lista_Financiamento.clear();
		coop.Lista_FinanciamentoTxt.clear();
		fin.getJTabbedPane().removeAll();
		alfa = coop.novo_cooperante("Alfa");
		// A blank name, which validation is expected to skip.
		vazio = coop.novo_cooperante("");
		gama = coop.novo_cooperante("Gama");
		alfa.getJTable().setValueAt(1000.0, 0, 1);
		alfa.getJTable().setValueAt(500.0, 2, 3);
		gama.getJTable().setValueAt(200.0, 0, 2);
		gama.getJTextArea_Justif().setText("Justificação");
	}

	double total(Frame_Financ f, int r) {
		return (Double) f.getJTable().getValueAt(r, 4);
	}

	@Test
	public void cada_cooperante_tem_o_seu_separador_e_os_totais_seguem() {
		assertEquals(3, fin.getJTabbedPane().getTabCount());
		// Alfa: 1000 in year 1 plus 500 in year 3 gives 1500.
		assertEquals(1500.0, total(alfa, 3), 0);
		assertEquals(1000.0, (Double) alfa.getJTable().getValueAt(3, 1), 0);
		// Summed over cooperators: own capital 1000 + 200 = 1200, overall 1500 + 200 = 1700.
		assertEquals(1200.0, CBData.QInv.totais[0], 0);
		assertEquals(1700.0, CBData.QInv.totais[3], 0);
		fin.getJTabbedPane().setSelectedIndex(2);
		assertEquals(2, coop.row);
	}

	@Test
	public void validar_no_separador_e_em_todo_o_formulario() {
		fin.getJTabbedPane().setSelectedIndex(1);
		assertEquals("Nada falta preencher.", fmeFrame.executar("Validar", "toolbar", fin));
		fin.getJTabbedPane().setSelectedIndex(0);
		String texto = fmeFrame.executar("Validar", "toolbar", fin);
		// Alfa has amounts but no justification, so only the justification message appears.
		assertTrue(texto.contains("n.º 1: a justificação"));
		assertFalse(texto.contains("nulo"));
		gama.getJTextArea_Justif().setText("");
		texto = fmeFrame.executar("Validar", "formulario", fin);
		assertTrue(texto.contains("n.º 1") && texto.contains("n.º 3"));
		assertFalse(texto.contains("n.º 2"));
	}

	@Test
	public void limpar_o_separador_ou_todos() {
		fin.getJTabbedPane().setSelectedIndex(0);
		fmeFrame.executar("Limpar", "toolbar", fin);
		assertEquals(0.0, total(alfa, 3), 0);
		assertEquals("Justificação", gama.getJTextArea_Justif().getText());
		// Only Alfa's table was cleared, so the project total falls to Gama's 200.
		assertEquals(200.0, CBData.QInv.totais[3], 0);
		fmeFrame.executar("Limpar", "formulario", fin);
		assertEquals("", gama.getJTextArea_Justif().getText());
		assertEquals(0.0, CBData.QInv.totais[3], 0);
	}

	@Test
	public void imprimir_o_cooperante_seleccionado() {
		fin.getJTabbedPane().setSelectedIndex(2);
		try {
			fmeFrame.executar("Imprimir", "toolbar", fin);
			fail("sem ecrã o diálogo de impressão não abre");
		} catch (HeadlessException e) {
		}
		assertNotNull(gama.print_handler);
		assertNull(alfa.print_handler);
		assertEquals("P2", gama.print_handler.footer_pag);
	}

	@Test
	public void hide_esconde_colunas_nos_separadores_seguintes() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("hide", "Ano 3, Total");
		fin.set_params("Financ_N", params);
		Frame_Financ novo = coop.novo_cooperante("Delta");
		// hide_cols persists on the shared page; resetting it keeps cooperators made later with
		// all five columns.
		fin.hide_cols = "";
		assertEquals(3, novo.getJTable().getColumnCount());
		// Hiding applies when a tab is made: Alfa's existing table keeps all five.
		assertEquals(5, alfa.getJTable().getColumnCount());
	}
}
