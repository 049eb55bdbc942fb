package app.ui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;

import javax.swing.JComponent;

/**
 * A component that shows a given Printable on the screen.
 */
class PrintPanel extends JComponent {


    /**
     * The PageFormat used when rendering the Printable.
     */
    PageFormat pageFormat;

    /**
     * The Printable to be previewed by  this Panel.
     */
    Printable printable;

    private final PrintPreviewFrame host;

    /**
     * Creates an empty PrintPanel for the given host.
     *
     * @param host the owning preview frame.
     */
    PrintPanel(PrintPreviewFrame host) {
        this.host = host;
        printable = null;
    }

    public Printable getPrintable() {
        return printable;
    }

    /**
     * Overrides JComponent paint(Graphics).
     * <BR>prints the Printable within the PrintPanel, on screen.
     * The parameters describing the resolution, page size and orientation
     * of the print are provided by the PageFormat.
     *
     * @param g The Graphics
     */
    public void paint(Graphics g) {
        Graphics2D g2 = (Graphics2D) g;
        g2.setColor(Color.white);
        // Clears to white first, so a null printable or a failed print still shows a blank page.
        g2.fillRect(0, 0, this.getWidth(), this.getHeight());
        try {
            if (printable != null) {
                // Only page 0 is drawn. The return value is ignored, so NO_SUCH_PAGE just leaves
                // the white page.
                printable.print(g2, pageFormat, 0);
            }
        } catch (PrinterException pe) {
            pe.printStackTrace();
        }

    }


    /**
     * Sets a new Printable and its PageFormat.
     */
    public void setPrintJob(Printable printable, PageFormat pageFormat) {
        // No repaint is requested here. The new job appears on the next paint.
        this.printable = printable;

        this.pageFormat = pageFormat;

    }
}
