/*
 * Holds one tab per entry, and each tab wraps a Frame_Financ page without its title bar;
 * nova_pagina creates the pages and inserts them at a given index. The tab index is used as the
 * row index into CBData.ListaCoop, and selecting a tab calls on_row for that row. Print, clear and
 * validate act on every row when fmeFrame.contexto is not "toolbar", and only on the selected tab
 * when it is. Column hiding read in set_params is passed to each page created afterwards.
 */
package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.basic.BasicInternalFrameUI;

public class Frame_Financ_N extends JInternalFrame implements Pagina_Base {
	private static final long serialVersionUID = 1L;
		CHPrint print_handler;
	private JPanel jContentPane = null;
	
	String tag = "";
	public JTabbedPane jTabbedPane = null;
	private JPanel jPanel_1 = null;
	private JLabel jLabel_P01 = null;
	private JLabel jLabel_QREN = null;

	public Frame_Financ_N() {
		super();
		initialize();
	}

	/**
	 * A fixed size; initialize and getJTabbedPane both derive their bounds from it.
	 */
	public Dimension getSize() {
		return new Dimension(660, 965);
	}

	/**
	 * Read from the "hide" parameter and copied into each page made by nova_pagina. Pages created
	 * before set_params keep their previous value.
	 */
	String hide_cols = "";
	
	/**
	 * params must not be null, since get is called on it; a missing "hide" key keeps hide_cols
	 * unchanged.
	 */
	public void set_params(String _tag, HashMap params) {
		tag = _tag;
		if (params.get("hide") != null)
			hide_cols = (String)params.get("hide");
	}

	private void initialize() {
		this.setSize(getSize());
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(javax.swing.DebugGraphics.NONE_OPTION);
		this.setMaximumSize(new java.awt.Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));

	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
		jLabel_QREN = new JLabel();
		jLabel_QREN.setIcon(fmeFrame.logoPagina);
		jLabel_QREN.setBounds(new Rectangle(578, 5, 76, 35));
		jLabel_P01 = new JLabel();
		jLabel_P01.setBounds(new Rectangle(15, 10, 555, 30));
		jLabel_P01.setBorder(BorderFactory.createEtchedBorder());
		jLabel_P01.setText("   PROJECTO EM CO-PROMOÇÃO - Financiamento");
		jLabel_P01.setFont(fmeFrame.letra_titulo);
						
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder());
			// Calling getJTabbedPane here, from the constructor, is what sets jTabbedPane before
			// nova_pagina uses the field directly.
			jContentPane.add(getJTabbedPane(), null);
			jContentPane.add(jLabel_P01, null);
			jContentPane.add(jLabel_QREN, null);
			
	
		}
		return jContentPane;
	}

	public void print_page() {
		if (!fmeFrame.contexto.equals("toolbar")) {			
			// Loops over ListaCoop.dados.size(), so the code needs at least that many tabs in
			// matching order.
			for (int i = 0; i < CBData.ListaCoop.dados.size(); i++) {
				 
				 // each tab panel holds one Frame_Financ covering the point (100, 100)
				 Frame_Financ frame = (Frame_Financ)getJTabbedPane().getComponentAt(i).getComponentAt(100, 100);
				 frame.tag = tag;
				 frame.print_page();
			 }
			
		} else {		
			int i = getJTabbedPane().getSelectedIndex();
			 Frame_Financ frame = (Frame_Financ)getJTabbedPane().getComponentAt(i).getComponentAt(100, 100);
			 frame.tag = tag;
			 frame.print_page();
		}
	}

	/**
	 * Tabs are printed through each page's own print_page; this method only forwards to
	 * print_handler.
	 */
	public int print(Graphics g, PageFormat pf, int pageIndex) {
		return print_handler.print(g, pf,pageIndex);
	}

	public void clear_page() {
		if (!fmeFrame.contexto.equals("toolbar")) {
			for (int i = 0; i < CBData.ListaCoop.dados.size(); i++) {
				 CBData.ListaCoop.Lista_Financiamento.elementAt(i).Clear();
				 CBData.ListaCoop.Lista_FinanciamentoTxt.elementAt(i).Clear();
			 }
			
		} else {
			int i = getJTabbedPane().getSelectedIndex();
			CBData.ListaCoop.Lista_Financiamento.elementAt(i).Clear();
			CBData.ListaCoop.Lista_FinanciamentoTxt.elementAt(i).Clear();
		}
		// Recomputes the project totals once after clearing, in both branches.
		CBData.QInv.calc_dados_projecto();
	}

	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag)); 
		if (!fmeFrame.contexto.equals("toolbar")) {			
			for (int i = 0; i < CBData.ListaCoop.dados.size(); i++) {
				 // Rows that isRowEmpty reports as empty are skipped, so they add nothing to the
				 // group. cp numbers rows from 1; for i = 2 it is " n.º 3".
				 if (!CBData.ListaCoop.isRowEmpty(i)) {
					 String cp = " n.º "+(i+1);				
					 grp.add_grp(CBData.ListaCoop.Lista_Financiamento.elementAt(i).validar(null, cp));
					 grp.add_grp(CBData.ListaCoop.Lista_FinanciamentoTxt.elementAt(i).validar(null, cp));
				 }				
			}			 
			
		} else {
			int i = getJTabbedPane().getSelectedIndex();
			 if (!CBData.ListaCoop.isRowEmpty(i)) {
				 String cp = " n.º "+(i+1);				
				 grp.add_grp(CBData.ListaCoop.Lista_Financiamento.elementAt(i).validar(null, cp));
				 grp.add_grp(CBData.ListaCoop.Lista_FinanciamentoTxt.elementAt(i).validar(null, cp));
			 }
			
		}
		
		return grp;
	}
	
	public JTabbedPane getJTabbedPane() {
		if (jTabbedPane == null) {
			jTabbedPane = new JTabbedPane();
			// Placed below the 50 px title area. For 660 × 965 the bounds are 670 wide and 915
			// tall.
			jTabbedPane.setBounds(new java.awt.Rectangle(0, 50, getSize().width+10, getSize().height-50));
			jTabbedPane.setBorder(BorderFactory.createEmptyBorder());
			jTabbedPane.setFont(fmeFrame.letra);
			jTabbedPane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
			jTabbedPane.addChangeListener(new ChangeListener() { 
				// The selected index goes to on_row, and any exception it throws is ignored so
				// that switching tabs is never interrupted.
				public void stateChanged(ChangeEvent evt) {
						int sel = ( (JTabbedPane)evt.getSource() ).getSelectedIndex(); 
						try {
							CBData.ListaCoop.on_row(sel);
						} catch (Exception e) { }
			}
		});
		}
		return jTabbedPane;
	}
	
	public Frame_Financ nova_pagina(String titulo, int indice) {
		
		Frame_Financ pg = new Frame_Financ();
		pg.setPreferredSize(pg.getSize());
		pg.setBounds(new Rectangle(0, 0, 680, 1400));
		((BasicInternalFrameUI) pg.getUI()).setNorthPane(null);		
		pg.setVisible(true);
		pg.hide_cols = hide_cols;
		// Runs the page's tirar_titulo, after hide_cols has been copied into the page.
		pg.tirar_titulo();
				
		JPanel jp = new JPanel();
		jp.setLayout(null);
		jp.setBounds(new Rectangle(0, 0, 680, 1400));
		jp.add(pg, null);
		
		jp.setBorder(BorderFactory.createEmptyBorder());
		// Inserts the tab at indice, so later tabs shift right. Callers must keep that index equal
		// to the ListaCoop row.
		jTabbedPane.insertTab(titulo, null, jp, null, indice);
		
		jTabbedPane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
		return pg;
	}

			
	
}
