package fme;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;

/**
 * Prints a page on the system's printers: the page scaled to the printable width and cut into as
 * many sheets as its reported height needs, each with the header at its top and the footers at its
 * bottom.
 */
public class CHPrint implements Printable {
	JInternalFrame pagina;
	PrinterJob job;
	PageFormat pf;
	int largura;
	public int margem_y = 0;
	public String header = "";
	public String footer_medida = "";
	public String footer_pag = "";
	public String footer_promotor = "";
	static final int margem_rodape = 25;

	public CHPrint(JInternalFrame pagina) {
		this.pagina = pagina;
		largura = pagina.getSize().width;
	}

	public void start() {
		job = PrinterJob.getPrinterJob();
		pf = job.defaultPage();
	}

	/**
	 * w page pixels fill the printable width.
	 */
	public void scaleToWidth(int w) {
		largura = w;
	}

	/**
	 * Shows the print dialog and, if the user confirms, prints through the page's own print.
	 */
	public void print_page() {
		job.setPrintable((Printable) pagina, pf);
		if (job.printDialog())
			try {
				job.print();
			} catch (PrinterException e) {
				JOptionPane.showMessageDialog(pagina, e.getMessage());
			}
	}

	/**
	 * Lays out a container that may never have been shown, so that it paints its content.
	 */
	static void dispor(Component c) {
		c.doLayout();
		if (c instanceof Container)
			for (Component k : ((Container) c).getComponents())
				dispor(k);
	}

	public int print(Graphics g, PageFormat pf, int i) {
		double escala = pf.getImageableWidth() / largura;
		double fatia = (pf.getImageableHeight() - margem_y - margem_rodape) / escala;
		int altura = pagina.getSize().height;
		if (i * fatia >= altura)
			return NO_SUCH_PAGE;
		Graphics2D g2 = (Graphics2D) g;
		g2.translate(pf.getImageableX(), pf.getImageableY());
		g2.setColor(Color.black);
		g2.setFont(fmeFrame.letra_titulo);
		g2.drawString(header, 0, 20);
		g2.setFont(fmeFrame.letra);
		FontMetrics fm = g2.getFontMetrics();
		int w = (int) pf.getImageableWidth();
		int y = (int) pf.getImageableHeight() - 5;
		g2.drawString(footer_medida, 0, y);
		g2.drawString(footer_promotor, (w - fm.stringWidth(footer_promotor)) / 2, y);
		g2.drawString(footer_pag, w - fm.stringWidth(footer_pag), y);
		g2.translate(0, margem_y);
		g2.clip(new Rectangle2D.Double(0, 0, w, fatia * escala));
		g2.scale(escala, escala);
		g2.translate(0, -i * fatia);
		Container c = pagina.getContentPane();
		c.setSize(largura, altura);
		dispor(c);
		c.printAll(g2);
		return PAGE_EXISTS;
	}
}
