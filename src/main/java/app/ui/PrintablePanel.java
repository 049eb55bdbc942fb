/*
 * Prints a panel filled with a grid of buttons: print maps the panel's pixel size onto
 * logicalWidth by logicalHeight and paints each child at its own position. The constructor sizes
 * the panel to 100 times the logical size, so unless the panel is resized later each child prints
 * at one hundredth scale.
 */
package app.ui;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridLayout;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Panel of buttons that prints its child components scaled to a logical size.
 */
class PrintablePanel extends JPanel //NO_UCD (use default)
        implements Printable {
    private final PrintPreviewFrame owner;

    BufferedImage image;
    // divisor applied to the imageable offsets of the page
    int printScale;
    String imagePath;
    int logicalHeight;
    int logicalWidth;

    public BufferedImage getImage() {
        return image;
    }

    public int print(Graphics graphics, PageFormat pageFormat, int index) throws PrinterException {
        Graphics2D g = null;
        doLayout();
        // The cast to int happens before the division, so an imageable x of 72.5 with printScale 1
        // gives 72.
        graphics.translate((int) pageFormat.getImageableX() / printScale,
                (int) pageFormat.getImageableY() / printScale);
        g = (Graphics2D) graphics;
        // Example: logical width 5 and panel width 500 give a factor of 0.01.
        g.scale((double) logicalWidth / (double) this.getWidth(),
                (double) logicalHeight / (double) this.getHeight());
        Component[] objects = this.getComponents();
        for (int i = 0; i < objects.length; i++) {
            // Each child paints from its own origin, so the graphics is moved to the child's
            // position before painting and back afterwards.
            graphics.translate(objects[i].getX(), objects[i].getY());
            objects[i].paint(graphics);
            graphics.translate( -1 * objects[i].getX(),
                    -1 * objects[i].getY());
        }
        // Undoes the scale and then the translation, the reverse of the order they were applied,
        // leaving the caller's graphics as it was up to rounding.
        g.scale((double) this.getWidth() / (double) logicalWidth,
                (double) this.getHeight() / (double) logicalHeight);
        graphics.translate( -1 * (int) pageFormat.getImageableX() / printScale,
                -1 * (int) pageFormat.getImageableY() / printScale);
        // Only page 0 is reported as existing, but the drawing above runs for any index.
        return index == 0 ? PAGE_EXISTS : NO_SUCH_PAGE;
    }

    public PrintablePanel(PrintPreviewFrame owner, int logwidth, int logheight) {
        this.owner = owner;
        image = null;
        printScale = 1;
        imagePath = "./cd.jpg"; //NOI18N
        logicalHeight = logheight;
        logicalWidth = logwidth;
        // 40 rows by 25 columns gives exactly the 1000 cells the loop below fills.
        setLayout(new GridLayout(40, 25));
        setSize(100 * logwidth, 100 * logheight);
        for (int i = 0; i < 1000; i++) {
            add(new JButton("JLabel" + i)); //NOI18N
        }
    }

    public void setImage(BufferedImage image) {
        this.image = image;
        if (this.image == null) {
            return;
        }
    }
}
