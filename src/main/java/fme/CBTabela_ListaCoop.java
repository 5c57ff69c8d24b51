package fme;

import java.util.Vector;

/**
 * The cooperators: one row per cooperator (its name), with its financing table and text at the
 * same index.
 */
public class CBTabela_ListaCoop {
	public Vector<String> dados = new Vector<String>();
	public Vector<CBTabela_Finan> Lista_Financiamento = new Vector<CBTabela_Finan>();
	public Vector<CBRegisto_FinanTxt> Lista_FinanciamentoTxt = new Vector<CBRegisto_FinanTxt>();
	int row = -1;

	public boolean isRowEmpty(int i) {
		return dados.elementAt(i).isBlank();
	}

	public void on_row(int i) {
		row = i;
	}

	/**
	 * Adds the row with its records, and its tab on the registered Frame_Financ_N bound to them.
	 */
	public Frame_Financ novo_cooperante(String nome) {
		int i = dados.size();
		dados.add(nome);
		Lista_Financiamento.add(new CBTabela_Finan());
		Frame_Financ pg = ((Frame_Financ_N) fmeFrame.Paginas.getPagina("Financ_N")).nova_pagina(nome, i);
		Lista_FinanciamentoTxt.add(new CBRegisto_FinanTxt(pg.getJTextArea_Justif()));
		pg.set_tabela(Lista_Financiamento.elementAt(i));
		return pg;
	}
}
