/*
 * A layered print-preview surface. setPages wraps each printable view in a PrintPreviewPanel, adds
 * every page panel it produces as a child and to the selection set, and the layout strategy
 * positions those panels during doLayout. groupIndex and pageIndex track the current page as a
 * view and page pair; pageAt sets them and getCurrentPage reads them. The printer supplies the
 * scale and, through its orientation, the initial layout strategy; setPages must run before
 * getCurrentPage, which indexes pages directly.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.print.Printable;
import java.util.Vector;

import javax.swing.JLayeredPane;
import javax.swing.JViewport;

public class PrintPane extends JLayeredPane {
    /**
     * One entry per printable view, each owning one or more page panels; null until setPages.
     */
    private PrintPreviewPanel[] pages;
    private ItemSource layoutStrategy;
    private int gap = 10;
    private int pageIndex;
    private PrintLayout printer;
    private int groupIndex = 0;
    ItemSet2 selection;

    /**
     * A null strategy is ignored; a new one also sets the printer's orientation from the
     * strategy's getCount value.
     */
    public void setLayoutStrategy(ItemSource newLayoutStrategy) {
        if (newLayoutStrategy != null) {
            layoutStrategy = newLayoutStrategy;
            printer.setOrientation(layoutStrategy.getCount());
        }
    }

    public float getPrinterScale() {
        return printer.getLineSpacing();
    }

    /**
     * Flattens the pages of all views in view order, so views with 2 and 3 pages give 5
     * printables; with no pages set the array is empty.
     */
    public Printable[] getPrintables() {
        Vector v = new Vector();
        if (pages == null)
            return new Printable[0];
        for (int i = 0; i < pages.length; i++) {
            PagePreviewPanel[] pagePreviewPanels = pages[i].getPages();
            for (int k = 0; k < pagePreviewPanels.length; k++) {
                v.addElement(pagePreviewPanels[k]);
            }
        }
        Printable[] printables = new Printable[v.size()];
        for (int i = 0; i < printables.length; i++) {
            printables[i] = (Printable) v.elementAt(i);
        }
        return printables;
    }

    /**
     * A page index past the end of its group is clamped to that group's last page. A group index
     * out of range resets both indices to 0 and returns null for this call.
     */
    public PagePreviewPanel getCurrentPage() {
        if (groupIndex < pages.length) {
            PagePreviewPanel pp[];
            pp = pages[groupIndex].getPages();
            if (pageIndex >= pp.length)
                pageIndex = pp.length - 1;
            return pp[pageIndex];
        } else {
            groupIndex = 0;
            pageIndex = 0;
            return null;
        }
    }

    /**
     * Skips layout until pages exist; after that the strategy places the page panels.
     */
    public void doLayout() {
        if (pages != null)
            layoutStrategy.accept(this);
    }

    public PrintPreviewPanel[] getPages() {
        return pages;
    }

    /**
     * The scale is stored on the printer before the panels are built, and old page panels leave
     * both the pane and the selection before new ones are added.
     */
    public void setPages(PrintableView[] printableFiles, float sc) {
        printer.setLineSpacing(sc);
        removeAllPages();
        pages = new PrintPreviewPanel[printableFiles.length];
        for (int i = 0; i < printableFiles.length; i++) {
            pages[i] = new PrintPreviewPanel(printableFiles[i], sc);
            PagePreviewPanel[] pagePreviewPanels = pages[i].getPages();
            for (int k = 0; k < pagePreviewPanels.length; k++) {
                add(pagePreviewPanels[k]);
                selection.addItem(pagePreviewPanels[k]);
            }
        }
    }

    /**
     * Orientation 1 selects PageLayoutManager; any other value selects GridPageLayout.
     */
    public PrintPane(PrintLayout printer) {
        pageIndex = 0;
        selection = new ItemSet2();
        this.printer = printer;
        setBackground(Color.GRAY);
        if (this.printer.getOrientation() == 1) {
            layoutStrategy = new PageLayoutManager();
        } else {
            layoutStrategy = new GridPageLayout();
        }
    }

    /**
     * Re-applies the printer's current scale to the pages of every view.
     */
    public void updateScale() {
        if (pages == null)
            return;
        for (int i = 0; i < pages.length; i++) {
            pages[i].applyScale(printer.getLineSpacing());
        }
    }

    /**
     * Lays out first so child positions are current, then converts p into each page's own
     * coordinates. It returns the first page that contains the point and makes it the current
     * page.
     */
    public PagePreviewPanel pageAt(Point p) {
        if (pages == null)
            return null;
        doLayout();
        for (int k = 0; k < pages.length; k++) {
            PagePreviewPanel[] pagePreviewPanels = pages[k].getPages();
            for (int j = 0; j < pagePreviewPanels.length; j++) {
                Point location = new Point(
                        p.x - pagePreviewPanels[j].getX(),
                        p.y - pagePreviewPanels[j].getY());
                if (pagePreviewPanels[j].contains(location)) {
                    groupIndex = k;
                    pageIndex = j;
                    return pagePreviewPanels[j];
                }
            }
        }
        return null;
    }

    public ItemSource getLayoutStrategy() {
        return layoutStrategy;
    }

    /**
     * Counts page panels across all views; the count is 0 when no pages are set.
     */
    public int getPageCount() {
        int n = 0;
        if (pages != null) {
            for (int i = 0; i < pages.length; i++) {
                n += pages[i].getPages().length;
            }
        }
        return n;
    }

    /**
     * Each view gets printComponent before the children paint and dispose after, both in reverse
     * order. The pages array is read once into a local, so both loops use the same array.
     */
    public void paint(Graphics graphics) {
        graphics.setColor(getBackground());
        graphics.fillRect(0, 0, getWidth(), getHeight());
        PrintPreviewPanel[] printPages = pages;
        if (printPages != null) {
            for (int i = printPages.length - 1; i >= 0; i--) {
                printPages[i].printComponent(this);
            }
        }
        super.paint(graphics);
        if (printPages != null) {
            for (int i = printPages.length - 1; i >= 0; i--) {
                printPages[i].dispose();
            }
        }
    }

    /**
     * Paints only the last child, translated to its position and clipped to the viewport's visible
     * rectangle when the pane sits in one. It then lets the layered pane paint and intersects the
     * clip with the bounds captured on entry.
     */
    public void paintVisiblePage(Graphics g) {
        Graphics2D g2D = (Graphics2D) g;
        g2D.setColor(getBackground());
        g2D.fillRect(0, 0, getWidth(), getHeight());
        Rectangle rect = g2D.getClipBounds();
        Container parent = getParent();
        if (parent instanceof JViewport) {
            JViewport vp = (JViewport) parent;
            Rectangle viewRect = vp.getViewRect();
            g2D.clipRect(viewRect.x, viewRect.y, viewRect.width, viewRect.height);
        }
        Component[] components = getComponents();
        if(components.length > 0){
            int i = components.length - 1;
            g.translate(components[i].getX(), components[i].getY());
            components[i].paint(g);
            g.translate(-1 * components[i].getX(), -1 * components[i].getY());
        }
        super.paint(g) ;
        g2D.clipRect(rect.x, rect.y, rect.width, rect.height);
	}

    /**
     * Only PagePreviewPanel children are removed, each also leaving the selection; other children
     * stay.
     */
    public void removeAllPages() {
        Component[] c = getComponents();
        for (int i = 0; i < c.length; i++) {
            if (c[i] instanceof PagePreviewPanel) {
                PagePreviewPanel ppc = (PagePreviewPanel) c[i];
                selection.removeItem(ppc);
                remove(ppc);
            }
        }
    }
}
