/*
 * Shows four page previews on a gray background, laid out by hand in a two-by-two grid. Each
 * preview box is sized from the default printer page's paper at the scale factor, and all four
 * share one demo panel, with indices 0 to 3 telling them apart.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;

import javax.swing.JComponent;

public class PageLayoutPreview extends JComponent {
    /**
     * Ratio from paper size in points to on-screen pixels; all four page boxes use it.
     */
    float scale = 0.5f;
    PageFormat pageFormat;

    public void paint(Graphics g) {
        g.setColor(Color.gray);
        g.fillRect(0, 0, getWidth(), getHeight());
        // Children are painted after the gray fill, so the pages sit on top of it.
        super.paint(g);
    }

    public PageLayoutPreview() {
        // Default page from the printer job; only its paper width and height are used, not the
        // imageable area.
        pageFormat = PrinterJob.getPrinterJob().defaultPage();
        // A single demo panel, placed at 20,20 and 300 by 300, is shared by all four previews and
        // is never added to this component itself.
        Component fComponent = new LayoutDemoPanel(this);
        fComponent.setBounds(20, 20, 300, 300);
        // With a null layout, the explicit bounds set below are kept.
        setLayout(null);
        // Pages fill a two-by-two grid with a 10-pixel margin and gap. For a 612 by 792 point
        // paper, each box is 306 by 396, so the second column starts at x 326 and the second row
        // at y 416.
        Component fChild = new PagePreviewComponent(this, fComponent, 0);
        fChild.setBounds(10, 10, (int) (pageFormat.getPaper().getWidth() * scale), (int) (pageFormat.getPaper().getHeight() * scale));
        add(fChild);
        fChild = new PagePreviewComponent(this, fComponent, 1);
        fChild.setBounds(20 + (int) (pageFormat.getPaper().getWidth() * scale), 10, (int) (pageFormat.getPaper().getWidth() * scale), (int) (pageFormat.getPaper().getHeight() * scale));
        add(fChild);
        fChild = new PagePreviewComponent(this, fComponent, 2);
        fChild.setBounds(10, 20 + (int) (pageFormat.getPaper().getHeight() * scale), (int) (pageFormat.getPaper().getWidth() * scale), (int) (pageFormat.getPaper().getHeight() * scale));
        add(fChild);
        fChild = new PagePreviewComponent(this, fComponent, 3);
        fChild.setBounds(20 + (int) (pageFormat.getPaper().getWidth() * scale), 20 + (int) (pageFormat.getPaper().getHeight() * scale), (int) (pageFormat.getPaper().getWidth() * scale), (int) (pageFormat.getPaper().getHeight() * scale));
        add(fChild);
    }
}
