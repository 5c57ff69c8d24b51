package fme;

import javax.swing.table.AbstractTableModel;

/**
 * A cooperator's financing table: the amounts of three sources over three years, empty (null)
 * until typed, with the Total row and column computed.
 */
public class CBTabela_Finan extends AbstractTableModel {
	private static final long serialVersionUID = 1L;
	static final String[] colunas = {"Fontes de Financiamento", "Ano 1", "Ano 2", "Ano 3", "Total"};
	static final String[] fontes = {"Capitais Próprios", "Capitais Alheios", "Incentivo", "Total"};
	Double[][] valores = new Double[3][3];

	public int getRowCount() {
		return fontes.length;
	}

	public int getColumnCount() {
		return colunas.length;
	}

	public String getColumnName(int c) {
		return colunas[c];
	}

	public Class<?> getColumnClass(int c) {
		return c == 0 ? String.class : Double.class;
	}

	public boolean isCellEditable(int r, int c) {
		return r < 3 && c > 0 && c < 4;
	}

	/**
	 * The amount at row r (3 for Total) and column c (1 to 3 for the years, 4 for Total).
	 */
	double valor(int r, int c) {
		if (r == 3)
			return valor(0, c) + valor(1, c) + valor(2, c);
		if (c == 4)
			return valor(r, 1) + valor(r, 2) + valor(r, 3);
		return valores[r][c - 1] == null ? 0 : valores[r][c - 1];
	}

	public Object getValueAt(int r, int c) {
		if (c == 0)
			return fontes[r];
		return isCellEditable(r, c) ? valores[r][c - 1] : (Object) valor(r, c);
	}

	/**
	 * The totals of the row, the column and the project follow.
	 */
	public void setValueAt(Object v, int r, int c) {
		valores[r][c - 1] = (Double) v;
		fireTableDataChanged();
		CBData.QInv.calc_dados_projecto();
	}

	public void Clear() {
		valores = new Double[3][3];
		fireTableDataChanged();
	}

	public CHValid_Grp validar(CHValid_Grp grp, String cp) {
		if (grp == null)
			grp = new CHValid_Grp("Quadro de Financiamento");
		if (valor(3, 4) == 0)
			grp.add_msg("Cooperante" + cp + ": o financiamento total é nulo.");
		return grp;
	}
}
