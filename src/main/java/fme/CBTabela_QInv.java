package fme;

/**
 * The project's financing: per source, the sums of every cooperator's table.
 */
public class CBTabela_QInv {
	public double[] totais = new double[4];

	public void calc_dados_projecto() {
		totais = new double[4];
		for (CBTabela_Finan t : CBData.ListaCoop.Lista_Financiamento)
			for (int r = 0; r < totais.length; r++)
				totais[r] += t.valor(r, 4);
	}
}
