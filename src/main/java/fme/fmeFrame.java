package fme;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.plaf.basic.BasicInternalFrameUI;

/**
 * The main window: one tab per registered page, a toolbar acting on the page in view and a menu
 * acting on every page. Only main opens it; the statics below serve the pages without a window.
 */
public class fmeFrame extends JFrame {
	private static final long serialVersionUID = 1L;
	public static Font letra = new Font("Dialog", Font.PLAIN, 10);
	public static Font letra_titulo = new Font("Dialog", Font.BOLD, 14);
	// No art exists for the logo: a blank placeholder of its size.
	public static ImageIcon logoPagina = new ImageIcon(new BufferedImage(76, 35, BufferedImage.TYPE_INT_ARGB));
	public static String title = "Formulário de Candidatura";
	public static String contexto = "";
	// Declared after the fonts and the logo, which the pages read when they are created.
	public static Paginas Paginas = new Paginas();

	static final String[] accoes = {"Imprimir", "Limpar", "Validar"};
	private JTabbedPane jTabbedPane = null;
	private JToolBar jToolBar = null;
	private JMenuBar jJMenuBar = null;

	public fmeFrame() {
		super(title);
		this.setDefaultCloseOperation(EXIT_ON_CLOSE);
		this.setSize(720, 900);
		this.setJMenuBar(getJJMenuBar());
		this.getContentPane().add(getJToolBar(), BorderLayout.NORTH);
		this.getContentPane().add(getJTabbedPane(), BorderLayout.CENTER);
	}

	public static void main(String[] args) {
		SwingUtilities.invokeLater(() -> new fmeFrame().setVisible(true));
	}

	/**
	 * Runs one action on the given pages, with contexto set for them; for Validar, returns what the
	 * dialog shows.
	 */
	static String executar(String accao, String ctx, Pagina_Base... alvo) {
		contexto = ctx;
		String erros = "";
		for (Pagina_Base p : alvo)
			if (accao.equals("Imprimir"))
				p.print_page();
			else if (accao.equals("Limpar"))
				p.clear_page();
			else
				erros += p.validar_pg().texto();
		return erros.isEmpty() ? "Nada falta preencher." : erros;
	}

	void accao(String accao, String ctx, Pagina_Base... alvo) {
		String texto = executar(accao, ctx, alvo);
		if (accao.equals("Validar"))
			JOptionPane.showMessageDialog(this, texto, "Validar", JOptionPane.INFORMATION_MESSAGE);
	}

	/**
	 * Each page without its title bar, in a scroll pane that shows its whole reported height.
	 */
	private JTabbedPane getJTabbedPane() {
		if (jTabbedPane == null) {
			jTabbedPane = new JTabbedPane();
			for (int i = 0; i < Paginas.paginas.length; i++) {
				JInternalFrame pg = (JInternalFrame) Paginas.paginas[i];
				((BasicInternalFrameUI) pg.getUI()).setNorthPane(null);
				pg.setPreferredSize(new Dimension(680, pg.getSize().height));
				pg.setVisible(true);
				JScrollPane sp = new JScrollPane(pg);
				sp.getVerticalScrollBar().setUnitIncrement(16);
				jTabbedPane.addTab(Paginas.getCaption(Paginas.tags[i]), sp);
			}
		}
		return jTabbedPane;
	}

	private JToolBar getJToolBar() {
		if (jToolBar == null) {
			jToolBar = new JToolBar();
			for (String a : accoes) {
				JButton b = new JButton(a);
				b.addActionListener(e -> accao(a, "toolbar", Paginas.paginas[getJTabbedPane().getSelectedIndex()]));
				jToolBar.add(b);
			}
		}
		return jToolBar;
	}

	private JMenuBar getJJMenuBar() {
		if (jJMenuBar == null) {
			JMenu menu = new JMenu("Formulário");
			for (String a : accoes) {
				JMenuItem item = new JMenuItem(a);
				item.addActionListener(e -> accao(a, "formulario", Paginas.paginas));
				menu.add(item);
			}
			menu.addSeparator();
			JMenuItem promotor = new JMenuItem("Promotor...");
			promotor.addActionListener(e -> {
				String nome = JOptionPane.showInputDialog(this, "Nome do promotor:", CBData.Promotor.getByName("nome").v);
				if (nome != null)
					CBData.Promotor.getByName("nome").v = nome;
			});
			menu.add(promotor);
			JMenuItem coop = new JMenuItem("Novo cooperante...");
			coop.addActionListener(e -> {
				String nome = JOptionPane.showInputDialog(this, "Nome do cooperante:");
				if (nome != null)
					CBData.ListaCoop.novo_cooperante(nome);
			});
			menu.add(coop);
			jJMenuBar = new JMenuBar();
			jJMenuBar.add(menu);
		}
		return jJMenuBar;
	}
}
