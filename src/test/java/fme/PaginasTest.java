/*
 * Checks that the two registered pages carry their tags and that a caption splits at its first " -
 * " only, so the title keeps its own.
 */
package fme;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PaginasTest {
	@Test
	public void paginas_registadas_com_tag_e_caption() {
		Pagina_Base pg = fmeFrame.Paginas.getPagina("CaractProj");
		assertEquals("CaractProj", ((Frame_CaractProj) pg).tag);
		assertEquals("Financ_N", ((Frame_Financ_N) fmeFrame.Paginas.getPagina("Financ_N")).tag);
		String caption = fmeFrame.Paginas.getCaption("Financ_N");
		assertEquals("P2", _lib.get_pagina(caption));
		assertEquals("Projecto em Co-promoção - Financiamento", _lib.get_titulo(caption));
	}
}
