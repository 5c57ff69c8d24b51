/*
 * Prints the registered characterisation page headless into images of the whole paper. Checks that
 * the header and footer strings alter only the bands above and below the body, while the body
 * follows the page's text.
 */
package fme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.HeadlessException;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

import org.junit.Test;

public class CHPrintTest {
	Frame_CaractProj pg = (Frame_CaractProj) fmeFrame.Paginas.getPagina("CaractProj");

	/**
	 * Draws sheet i on a white image the size of the paper; it needs print_handler, which the
	 * Imprimir call in the test sets up.
	 */
	BufferedImage folha(int i) {
		PageFormat pf = pg.print_handler.pf;
		BufferedImage img = new BufferedImage((int) pf.getWidth(), (int) pf.getHeight(), BufferedImage.TYPE_INT_RGB);
		Graphics2D g = img.createGraphics();
		g.setColor(Color.white);
		g.fillRect(0, 0, img.getWidth(), img.getHeight());
		assertEquals(Printable.PAGE_EXISTS, pg.print(g, pf, i));
		return img;
	}

	static boolean difere(BufferedImage a, BufferedImage b, double de, double ate) {
		for (int y = (int) de; y < ate; y++)
			for (int x = 0; x < a.getWidth(); x++)
				if (a.getRGB(x, y) != b.getRGB(x, y))
					return true;
		return false;
	}

	@Test
	public void imprime_a_pagina_inteira_entre_cabecalho_e_rodape() {
		CBData.CaractProj.Clear();
		CBData.Promotor.getByName("nome").v = "Promotora A";
		try {
			fmeFrame.executar("Imprimir", "toolbar", pg);
			// Headless, the print dialog throws HeadlessException; the test expects the handler to
			// be ready by then.
			fail("sem ecrã o diálogo de impressão não abre");
		} catch (HeadlessException e) {
		}
		int n = 1;
		// Counts the sheets: n ends as the first index the handler reports absent.
		while (pg.print(folha(0).createGraphics(), pg.print_handler.pf, n) == Printable.PAGE_EXISTS)
			n++;
		assertTrue(n >= 2 && n < 5);
		assertEquals("Caracterização do Projecto", pg.print_handler.header);
		assertEquals("Promotora A", pg.print_handler.footer_promotor);
		BufferedImage primeira = folha(0), ultima = folha(n - 1);
		pg.print_handler.header = "Outro título";
		pg.print_handler.footer_promotor = "Promotora B";
		BufferedImage outra = folha(0);
		// The header stands above margem_y and the footers in the last 25 points.
		PageFormat pf = pg.print_handler.pf;
		double topo = pf.getImageableY() + 50, fundo = pf.getImageableY() + pf.getImageableHeight() - 25;
		assertTrue(difere(primeira, outra, 0, topo) && difere(primeira, outra, fundo, pf.getHeight()));
		// The body is clipped to the space between the bands, so the changed strings must leave it
		// untouched.
		assertFalse(difere(primeira, outra, topo, fundo));
		pg.getJTextArea_Activ().setText("Principais actividades do projecto");
		assertTrue(difere(ultima, folha(n - 1), topo, fundo));
	}
}
