/*
 * Builds a fixed-layout Swing page with a title bar, a logo and five stacked panels: four hold a
 * heading label over a scrollable, word-wrapping text area, and one holds only a long descriptive
 * label. All components are built once, lazily, when the constructor calls initialize, which pulls
 * in getJContentPane and through it each panel, scroll-pane and text-area getter. The text areas
 * are reachable through public getters. Printing, clearing and validation are handed to CHPrint
 * and to the shared CBData.CaractProj object, and the page caption is found through the tag given
 * in set_params.
 */
package fme;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class Frame_CaractProj extends JInternalFrame implements Pagina_Base {
	private static final long serialVersionUID = 1L;
	/**
	 * Created again on each print_page call; print forwards to it, so print can only run after
	 * print_page has set it.
	 */
	CHPrint print_handler;
	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JLabel jLabel_QREN = null;
	private JPanel jPanel_Diagnostico = null;
	private JLabel jLabel_Diagnostico = null;
	private JScrollPane jScrollPane_Diagnostico = null;
	private JTextArea jTextArea_Diagnostico = null;
	private JPanel jPanel_MemoDescr = null;
	private JLabel jLabel_MemoDescr = null;
	private JPanel jPanel_ObjEstrat = null;
	private JLabel jLabel_ObjEstrat = null;
	private JScrollPane jScrollPane_ObjEstrat = null;
	private JTextArea jTextArea_ObjEstrat = null;
	private JPanel jPanel_ObjOp = null;
	private JLabel jLabel_ObjOp = null;
	private JScrollPane jScrollPane_ObjOp = null;
	private JTextArea jTextArea_ObjOp = null;
	private JPanel jPanel_Activ = null;
	private JLabel jLabel_Activ = null;
	private JScrollPane jScrollPane_Activ = null;
	private JTextArea jTextArea_Activ = null;

	/**
	 * Page key stored by set_params and used to look up this page's caption for the print header,
	 * the footer page text and the validation group title.
	 */
	String tag = "";

	public Frame_CaractProj() {
		super();
		initialize();
	}

	/**
	 * Always reports a fixed size, whatever setSize stored. The height of 1446 is the bottom of
	 * the last panel (1122 + 314 = 1436) plus a 10 px margin.
	 */
	public Dimension getSize() {
		return new Dimension(630, 1446);
	}

	/**
	 * Moves c up by n pixels and keeps its x, width and height, so a negative n moves it down. The
	 * move lasts only because every container here uses a null layout, which never recomputes
	 * bounds.
	 */
	void up_component(Component c, int n) {
		Rectangle r = c.getBounds();
		r.y = r.y - n;
		c.setBounds(r);
	}

	/**
	 * Hides the title and logo, which occupy y 5 to 40, and moves all five panels up by 30 px.
	 */
	public void tirar_titulo() {
		jLabel_Titulo.setVisible(false);
		jLabel_QREN.setVisible(false);
		up_component(jPanel_Diagnostico, 30);
		up_component(jPanel_MemoDescr, 30);
		up_component(jPanel_ObjEstrat, 30);
		up_component(jPanel_ObjOp, 30);
		up_component(jPanel_Activ, 30);
	}

	/**
	 * The params map is ignored here; only the tag is kept.
	 */
	public void set_params(String _tag, HashMap params) {
		tag = _tag;
	}

	/**
	 * The three scroll panes that use this value start at y 35 inside a 314 px panel, so 35 + 262
	 * = 297 and 17 px are left below. The Diagnostico pane starts at 55 with height 242 and ends
	 * at the same 297, beneath its two-line label.
	 */
	private static final int area_height = 262;
	private void initialize() {
		// Sets the frame's stored size, but getSize overrides what callers read, and all children
		// are placed with absolute bounds.
		this.setSize(670, 1000);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(javax.swing.DebugGraphics.NONE_OPTION);
		this.setMaximumSize(new java.awt.Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));

	}

	/**
	 * Builds the title, logo and the whole panel tree on the first call and returns the same pane
	 * on later calls. The panels sit at y 50, 374, 474, 798 and 1122, and each top is 8 to 10 px
	 * below the bottom of the one above.
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
		jLabel_Titulo = new JLabel();
		jLabel_Titulo.setBounds(new Rectangle(15, 10, 555, 30));
		jLabel_Titulo.setText("   CARACTERIZAÇÃO DO PROJECTO");
		// Fonts and the logo icon are read from static fields on fmeFrame, so they must be set
		// before this frame is built.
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
			// Each panel getter also builds that panel's label, scroll pane and text area, so
			// adding the panel is what creates them.
			jContentPane.add(getJPanel_Diagnostico(), null);
			jContentPane.add(getJPanel_MemoDescr(), null);
			jContentPane.add(getJPanel_ObjEstrat(), null);
			jContentPane.add(getJPanel_ObjOp(), null);
			jContentPane.add(getJPanel_Activ(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_Diagnostico() {
		if (jPanel_Diagnostico == null) {
			jLabel_Diagnostico = new JLabel();
			// The label is 40 px tall because its HTML text wraps to a bold heading plus a second
			// line. That is why this panel's scroll pane starts lower than the other three.
			jLabel_Diagnostico.setBounds(new Rectangle(12, 10, 616, 40));
			jLabel_Diagnostico.setText("<html><strong>Diagnóstico</strong><br>Apresentar um diagnóstico da realidade visada com a implementação do projeco, identificando de forma clara a falha de mercado (análise SWOT)</html>");
			jLabel_Diagnostico.setFont(fmeFrame.letra);
			jPanel_Diagnostico = new JPanel();
			jPanel_Diagnostico.setLayout(null);
			// The panel spans 50 to 364; the next panel starts at 374.
			jPanel_Diagnostico.setBounds(new Rectangle(15, 50, 640, 314));
			jPanel_Diagnostico.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Diagnostico.setName("descricao_texto");
			jPanel_Diagnostico.add(jLabel_Diagnostico, null);
			jPanel_Diagnostico.add(getJScrollPane_Diagnostico(), null);
		}
		return jPanel_Diagnostico;
	}

	private JScrollPane getJScrollPane_Diagnostico() {
		if (jScrollPane_Diagnostico == null) {
			jScrollPane_Diagnostico = new JScrollPane();
			jScrollPane_Diagnostico.setBounds(new Rectangle(15, 55, 609, 242));
			jScrollPane_Diagnostico.setPreferredSize(new java.awt.Dimension(250,250));
			// The vertical scroll bar is always shown, so the text width does not change when the
			// text grows beyond the visible height.
			jScrollPane_Diagnostico.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_Diagnostico.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_Diagnostico.setViewportView(getJTextArea_Diagnostico());
		}
		return jScrollPane_Diagnostico;
	}

	/**
	 * Public so that other code can read or set the Diagnostico text. Line wrap together with
	 * word-wrap style breaks lines at word boundaries inside the 609 px viewport, so only vertical
	 * scrolling is needed.
	 */
	public JTextArea getJTextArea_Diagnostico() {
		if (jTextArea_Diagnostico == null) {
			jTextArea_Diagnostico = new JTextArea();
			jTextArea_Diagnostico.setFont(fmeFrame.letra);
			jTextArea_Diagnostico.setLineWrap(true);
			jTextArea_Diagnostico.setWrapStyleWord(true);
			jTextArea_Diagnostico.setMargin(new Insets(5, 5, 5, 5));
		}
		return jTextArea_Diagnostico;
	}

	/**
	 * This panel has a label only and no text area. At 92 px it spans 374 to 466, and its 72 px
	 * HTML label holds the bold heading and a paragraph of guidance text.
	 */
	private JPanel getJPanel_MemoDescr() {
		if (jPanel_MemoDescr == null) {
			jLabel_MemoDescr = new JLabel();
			jLabel_MemoDescr.setBounds(new Rectangle(12, 10, 616, 72));
			jLabel_MemoDescr.setText("<html><strong>Memória Descritiva</strong><br>Identificar os objectivos estratégicos e operacionais do projecto e explicitar a sua configuração geral, nomeadamente ao nível dos grandes eixos de intervenção e das principais actividades a desenvolver e a forma como se articulam entre si tendo em vista a concretização dos objectivos (haverá campo de detalhe para a descrição das actividades, pelo que aqui se deverá fazer apenas uma caracterização generalista das mesmas).</html>");
			jLabel_MemoDescr.setFont(fmeFrame.letra);
			jPanel_MemoDescr = new JPanel();
			jPanel_MemoDescr.setLayout(null);
			jPanel_MemoDescr.setBounds(new Rectangle(15, 374, 640, 92));
			jPanel_MemoDescr.setBorder(BorderFactory.createEtchedBorder());
			jPanel_MemoDescr.add(jLabel_MemoDescr, null);
		}
		return jPanel_MemoDescr;
	}

	private JPanel getJPanel_ObjEstrat() {
		if (jPanel_ObjEstrat == null) {
			jLabel_ObjEstrat = new JLabel();
			jLabel_ObjEstrat.setBounds(new Rectangle(12, 10, 616, 18));
			jLabel_ObjEstrat.setText("Objectivo Estratégico");
			jLabel_ObjEstrat.setFont(fmeFrame.letra);
			jPanel_ObjEstrat = new JPanel();
			jPanel_ObjEstrat.setLayout(null);
			// The panel spans 474 to 788; the next panel starts 10 px lower, at 798.
			jPanel_ObjEstrat.setBounds(new Rectangle(15, 474, 640, 314));
			jPanel_ObjEstrat.setBorder(BorderFactory.createEtchedBorder());
			jPanel_ObjEstrat.setName("obj_estrategico_texto");
			jPanel_ObjEstrat.add(jLabel_ObjEstrat, null);
			jPanel_ObjEstrat.add(getJScrollPane_ObjEstrat(), null);
		}
		return jPanel_ObjEstrat;
	}

	private JScrollPane getJScrollPane_ObjEstrat() {
		if (jScrollPane_ObjEstrat == null) {
			jScrollPane_ObjEstrat = new JScrollPane();
			jScrollPane_ObjEstrat.setBounds(new Rectangle(15, 35, 609, area_height));
			jScrollPane_ObjEstrat.setPreferredSize(new java.awt.Dimension(250,250));
			jScrollPane_ObjEstrat.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_ObjEstrat.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_ObjEstrat.setViewportView(getJTextArea_ObjEstrat());
		}
		return jScrollPane_ObjEstrat;
	}

	/**
	 * Public so that other code can read or set this text; it is built the same way as the
	 * Diagnostico area.
	 */
	public JTextArea getJTextArea_ObjEstrat() {
		if (jTextArea_ObjEstrat == null) {
			jTextArea_ObjEstrat = new JTextArea();
			jTextArea_ObjEstrat.setFont(fmeFrame.letra);
			jTextArea_ObjEstrat.setLineWrap(true);
			jTextArea_ObjEstrat.setWrapStyleWord(true);
			jTextArea_ObjEstrat.setMargin(new Insets(5, 5, 5, 5));
		}
		return jTextArea_ObjEstrat;
	}

	private JPanel getJPanel_ObjOp() {
		if (jPanel_ObjOp == null) {
			jLabel_ObjOp = new JLabel();
			jLabel_ObjOp.setBounds(new Rectangle(12, 10, 616, 18));
			jLabel_ObjOp.setText("Objectivos Operacionais");
			jLabel_ObjOp.setFont(fmeFrame.letra);
			jPanel_ObjOp = new JPanel();
			jPanel_ObjOp.setLayout(null);
			jPanel_ObjOp.setBounds(new Rectangle(15, 798, 640, 314));
			jPanel_ObjOp.setBorder(BorderFactory.createEtchedBorder());
			jPanel_ObjOp.setName("obj_operacionais_texto");
			jPanel_ObjOp.add(jLabel_ObjOp, null);
			jPanel_ObjOp.add(getJScrollPane_ObjOp(), null);
		}
		return jPanel_ObjOp;
	}

	private JScrollPane getJScrollPane_ObjOp() {
		if (jScrollPane_ObjOp == null) {
			jScrollPane_ObjOp = new JScrollPane();
			jScrollPane_ObjOp.setBounds(new Rectangle(15, 35, 609, area_height));
			jScrollPane_ObjOp.setPreferredSize(new java.awt.Dimension(250,250));
			jScrollPane_ObjOp.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_ObjOp.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_ObjOp.setViewportView(getJTextArea_ObjOp());
		}
		return jScrollPane_ObjOp;
	}

	/**
	 * Public accessor for this section's text area, built the same way as the other text areas.
	 */
	public JTextArea getJTextArea_ObjOp() {
		if (jTextArea_ObjOp == null) {
			jTextArea_ObjOp = new JTextArea();
			jTextArea_ObjOp.setFont(fmeFrame.letra);
			jTextArea_ObjOp.setLineWrap(true);
			jTextArea_ObjOp.setWrapStyleWord(true);
			jTextArea_ObjOp.setMargin(new Insets(5, 5, 5, 5));
		}
		return jTextArea_ObjOp;
	}

	private JPanel getJPanel_Activ() {
		if (jPanel_Activ == null) {
			jLabel_Activ = new JLabel();
			jLabel_Activ.setBounds(new Rectangle(12, 10, 616, 18));
			jLabel_Activ.setText("Principais Actividades");
			jLabel_Activ.setFont(fmeFrame.letra);
			jPanel_Activ = new JPanel();
			jPanel_Activ.setLayout(null);
			// The last panel spans 1122 to 1436, and that bottom edge sets the 1446 height in
			// getSize.
			jPanel_Activ.setBounds(new Rectangle(15, 1122, 640, 314));
			jPanel_Activ.setBorder(BorderFactory.createEtchedBorder());
			jPanel_Activ.setName("actividades_texto");
			jPanel_Activ.add(jLabel_Activ, null);
			jPanel_Activ.add(getJScrollPane_Activ(), null);
		}
		return jPanel_Activ;
	}

	private JScrollPane getJScrollPane_Activ() {
		if (jScrollPane_Activ == null) {
			jScrollPane_Activ = new JScrollPane();
			jScrollPane_Activ.setBounds(new Rectangle(15, 35, 609, area_height));
			jScrollPane_Activ.setPreferredSize(new java.awt.Dimension(250,250));
			jScrollPane_Activ.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_Activ.setBorder(BorderFactory.createLineBorder(Color.black));
			jScrollPane_Activ.setViewportView(getJTextArea_Activ());
		}
		return jScrollPane_Activ;
	}

	/**
	 * Public accessor for this section's text area, built the same way as the other text areas.
	 */
	public JTextArea getJTextArea_Activ() {
		if (jTextArea_Activ == null) {
			jTextArea_Activ = new JTextArea();
			jTextArea_Activ.setFont(fmeFrame.letra);
			jTextArea_Activ.setLineWrap(true);
			jTextArea_Activ.setWrapStyleWord(true);
			jTextArea_Activ.setMargin(new Insets(5, 5, 5, 5));
		}
		return jTextArea_Activ;
	}

	/**
	 * The caption from the tag is used for both the header title and the footer page text. A new
	 * handler is created and started, then given its scale, margin, header and footer, and only
	 * then asked to print.
	 */
	public void print_page() {
		String caption = fmeFrame.Paginas.getCaption(tag);
		
		print_handler = new CHPrint(this);
		print_handler.start();
		// Scales to 5% more than the Diagnostico panel's width: 1.05 × 640 = 672, cast to int.
		print_handler.scaleToWidth((int)(1.05*jPanel_Diagnostico.getWidth()));
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = fmeFrame.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		// The footer shows the value of the promoter's "nome" field from the shared data.
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}

	/**
	 * Printing callback that forwards to the handler made in print_page.
	 */
	public int print(Graphics g, PageFormat pf, int pageIndex) {
		return print_handler.print(g, pf,pageIndex);
	}

	/**
	 * Clears the shared CBData.CaractProj data rather than the text areas directly.
	 */
	public void clear_page() {
		CBData.CaractProj.Clear();
	}

	/**
	 * The validation group is titled with the page caption. The results of validar_1 to validar_4
	 * are added in that order, each called with a null argument.
	 */
	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
		grp.add_grp(CBData.CaractProj.validar_1(null));
		grp.add_grp(CBData.CaractProj.validar_2(null));
		grp.add_grp(CBData.CaractProj.validar_3(null));
		grp.add_grp(CBData.CaractProj.validar_4(null));
		return grp;
	}
}
