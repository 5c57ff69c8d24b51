/*
 * Builds one cooperator's financing page and prints it. set_tabela binds the JTable to a
 * CBTabela_Finan, dropping the columns named in hide_cols. print_page fills a fresh CHPrint from
 * the page's caption and the promoter's name and opens the print dialog. The printer job then
 * calls print, which passes each sheet to that CHPrint, so print needs print_page to have run
 * first.
 */
package fme;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.util.Arrays;

import javax.swing.BorderFactory;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;

/**
 * One cooperator's financing page: a title row, the financing table and the justification text,
 * at fixed pixel positions under a null layout.
 */
public class Frame_Financ extends JInternalFrame implements Printable {
	private static final long serialVersionUID = 1L;
	CHPrint print_handler;
	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JLabel jLabel_QREN = null;
	private JPanel jPanel_Tabela = null;
	private JLabel jLabel_Tabela = null;
	private JScrollPane jScrollPane_Tabela = null;
	private JTable jTable = null;
	private JPanel jPanel_Justif = null;
	private JLabel jLabel_Justif = null;
	private JScrollPane jScrollPane_Justif = null;
	private JTextArea jTextArea_Justif = null;

	/**
	 * Key for the caption that print_page looks up in Paginas, so it must be a registered tag; in
	 * the tests a cooperator's page prints as P2.
	 */
	String tag = "";
	// Comma-separated names of the table columns that set_tabela hides.
	String hide_cols = "";

	public Frame_Financ() {
		super();
		initialize();
	}

	/**
	 * The bottom of the last panel plus a margin: 190 + 314 + 10 = 514.
	 */
	public Dimension getSize() {
		// Fixed whatever setSize or tirar_titulo did: CHPrint takes its default width and the
		// height it slices into sheets from here.
		return new Dimension(660, 514);
	}

	/**
	 * Hides the title and logo and moves both panels up by 30 px.
	 */
	public void tirar_titulo() {
		jLabel_Titulo.setVisible(false);
		jLabel_QREN.setVisible(false);
		// getBounds returns a copy, so the moved rectangle must be set back; a second call lifts
		// the panels another 30 px.
		for (Component c : new Component[] {jPanel_Tabela, jPanel_Justif}) {
			Rectangle r = c.getBounds();
			r.y = r.y - 30;
			c.setBounds(r);
		}
	}

	/**
	 * Shows the cooperator's table, without the columns that hide_cols names.
	 */
	public void set_tabela(CBTabela_Finan tabela) {
		getJTable().setModel(tabela);
		// Runs from the last column down so that a removal never shifts a column still to be
		// checked; setModel first rebuilds all five columns from the model. Example: "Ano 3,
		// Total" splits to "Ano 3" and "Total", so c = 4 and c = 3 go, leaving three. An empty
		// hide_cols splits to one empty name, which no column has.
		for (int c = tabela.getColumnCount() - 1; c >= 0; c--)
			if (Arrays.asList(hide_cols.split("\\s*,\\s*")).contains(tabela.getColumnName(c)))
				getJTable().removeColumn(getJTable().getColumnModel().getColumn(c));
	}

	private void initialize() {
		this.setSize(getSize());
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		this.getContentPane().setLayout(null);
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_Titulo = new JLabel();
			// The title spans y 10 to 40, above the table panel at 50; tirar_titulo lifts the
			// panels by its 30 px height.
			jLabel_Titulo.setBounds(new Rectangle(15, 10, 555, 30));
			jLabel_Titulo.setText("   FINANCIAMENTO");
			jLabel_Titulo.setFont(fmeFrame.letra_titulo);
			jLabel_Titulo.setBorder(BorderFactory.createEtchedBorder());
			jLabel_QREN = new JLabel();
			jLabel_QREN.setIcon(fmeFrame.logoPagina);
			jLabel_QREN.setBounds(new Rectangle(578, 5, 76, 35));
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder());
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(jLabel_QREN, null);
			jContentPane.add(getJPanel_Tabela(), null);
			jContentPane.add(getJPanel_Justif(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_Tabela() {
		if (jPanel_Tabela == null) {
			jLabel_Tabela = new JLabel();
			jLabel_Tabela.setBounds(new Rectangle(12, 10, 616, 18));
			jLabel_Tabela.setText("Quadro de Financiamento (euros)");
			jLabel_Tabela.setFont(fmeFrame.letra);
			jPanel_Tabela = new JPanel();
			jPanel_Tabela.setLayout(null);
			jPanel_Tabela.setBounds(new Rectangle(15, 50, 640, 130));
			jPanel_Tabela.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Tabela.add(jLabel_Tabela, null);
			jPanel_Tabela.add(getJScrollPane_Tabela(), null);
		}
		return jPanel_Tabela;
	}

	private JScrollPane getJScrollPane_Tabela() {
		if (jScrollPane_Tabela == null) {
			jScrollPane_Tabela = new JScrollPane();
			// The header and the four rows: 20 + 4 * 16 = 84, with the border.
			jScrollPane_Tabela.setBounds(new Rectangle(15, 35, 609, 87));
			jScrollPane_Tabela.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_Tabela.setViewportView(getJTable());
		}
		return jScrollPane_Tabela;
	}

	public JTable getJTable() {
		if (jTable == null) {
			jTable = new JTable();
			jTable.setFont(fmeFrame.letra);
			jTable.getTableHeader().setReorderingAllowed(false);
		}
		return jTable;
	}

	private JPanel getJPanel_Justif() {
		if (jPanel_Justif == null) {
			jLabel_Justif = new JLabel();
			jLabel_Justif.setBounds(new Rectangle(12, 10, 616, 18));
			jLabel_Justif.setText("Justificação do Financiamento");
			jLabel_Justif.setFont(fmeFrame.letra);
			jPanel_Justif = new JPanel();
			jPanel_Justif.setLayout(null);
			jPanel_Justif.setBounds(new Rectangle(15, 190, 640, 314));
			jPanel_Justif.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Justif.add(jLabel_Justif, null);
			jPanel_Justif.add(getJScrollPane_Justif(), null);
		}
		return jPanel_Justif;
	}

	private JScrollPane getJScrollPane_Justif() {
		if (jScrollPane_Justif == null) {
			jScrollPane_Justif = new JScrollPane();
			jScrollPane_Justif.setBounds(new Rectangle(15, 35, 609, 262));
			jScrollPane_Justif.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_Justif.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_Justif.setViewportView(getJTextArea_Justif());
		}
		return jScrollPane_Justif;
	}

	public JTextArea getJTextArea_Justif() {
		if (jTextArea_Justif == null) {
			jTextArea_Justif = new JTextArea();
			jTextArea_Justif.setFont(fmeFrame.letra);
			// Word wrapping keeps lines within the 609 px width, so the always-present vertical
			// bar is the only scrolling.
			jTextArea_Justif.setLineWrap(true);
			jTextArea_Justif.setWrapStyleWord(true);
			jTextArea_Justif.setMargin(new Insets(5, 5, 5, 5));
		}
		return jTextArea_Justif;
	}

	public void print_page() {
		String caption = fmeFrame.Paginas.getCaption(tag);

		print_handler = new CHPrint(this);
		print_handler.start();
		// 1.05 x 640 = 672 page pixels span the printable width, covering the panels, which end at
		// x = 655, with a margin; CHPrint also lays the content pane out at this width.
		print_handler.scaleToWidth((int)(1.05*jPanel_Tabela.getWidth()));
		// Room above the body for the header, which CHPrint draws at baseline 20.
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = fmeFrame.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		// getByName makes the field on first use, so an unset promoter prints an empty footer.
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}

	public int print(Graphics g, PageFormat pf, int pageIndex) {
		// Called by the printer job for each sheet index; NO_SUCH_PAGE comes once the index passes
		// the 514 px height.
		return print_handler.print(g, pf, pageIndex);
	}
}
