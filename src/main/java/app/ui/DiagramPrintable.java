/*
 * Prints a diagram across a grid of sheets. Each print call paints the header and footer panels,
 * optional corner marks around the diagram cell, and the slice of the Drawable that falls on that
 * sheet. layout() sizes the grid in one of two ways: it applies the zoom and counts the sheets
 * needed, or it takes a fixed grid and scales the diagram to fit. horizontalPages and
 * verticalPages are shared by sizing and printing. Neighbouring sheets overlap by getStartPage()
 * percent of a sheet.
 */
package app.ui;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.util.Date;

import javax.swing.SwingUtilities;
import javax.swing.text.StyledDocument;

public class DiagramPrintable extends PrintableView implements PrintingConstants {

    /**
     * Scale last handed to the Drawable; 1 until a sizing step replaces it.
     */
    private float scale = 1f;


    private static final java.lang.String NO_PRINTABLE_AREA_MESSAGE = "No specify printable area";

    /**
     * Sheets down and across; their product is the page count used by print and getPageCount.
     */
    private int verticalPages = 1;

    /**
     * The diagram being printed; its getIndex and getType serve as the horizontal and vertical
     * sizes in all page math.
     */
    private Drawable layout;

    private int horizontalPages = 1;

    private int pageNumber;


    /**
     * Auto-layout sizing: scales the diagram by the zoom and rounds the sheet counts up. Does
     * nothing when no settings are present.
     */
    protected void applyZoom(float scale) {
        if (pageSettings == null) {
            return;
        }

        PageFormat format = pageSettings.getPageFormat();

        layout.moveTo(format.getImageableWidth() - 2,
            pageSettings.getAvailableRows());

        // Scaled size plus the overlap share. Example: width 1000, zoom 1, getStartPage 10 gives
        // 1000 + 100 = 1100.
        double horScaledSize = (layout.getIndex() * scale) + ((layout.getIndex()
            * (pageSettings.getStartPage() / 100f)) * scale);
        double vertScaledSize = (layout.getType() * scale) + ((layout.getType()
            * (pageSettings.getStartPage() / 100f)) * scale);

        double horPageSize = format.getImageableWidth() - 2;
        double verticalPageSize = pageSettings.getAvailableRows() - 1;

        // Integer division followed by rounding up: 1100 over a 500-wide sheet is 2 with remainder
        // 100, so 3 sheets across.
        horizontalPages = (int)(horScaledSize / horPageSize);
        verticalPages = (int)(vertScaledSize / verticalPageSize);

        if (horScaledSize % horPageSize != 0) {
            horizontalPages++;
        }

        if (vertScaledSize % verticalPageSize != 0) {
            verticalPages++;
        }

        this.scale = scale;
        layout.setScale(this.scale);
    }

    /**
     * Paints one sheet. Exceptions inside are logged and swallowed, so the return value depends
     * only on whether pageIndex lies inside the grid.
     */
    public int print(Graphics graphics, PageFormat pageFormat, int pageIndex)
        throws PrinterException {
        Graphics2D g2d = (Graphics2D)graphics;

        Rectangle clip = g2d.getClipBounds();
        // Copied into locals because computeIntersection later overwrites clip with the cell
        // intersection, and the originals are needed to restore the clip.
        int clipX = clip.x;
        int clipY = clip.y;
        int clipW = clip.width;
        int clipH = clip.height;

        try {
            PageFormat pf = pageSettings.getPageFormat();

            double padx = pf.getImageableX();
            double pady = pf.getImageableY();
            double padWidth = pf.getImageableWidth();
            double padHeight = pf.getImageableHeight();

            // Diagram cell origin: one pixel in from the imageable left edge, with its top taken
            // from the settings.
            double tx = pf.getImageableX() + 1.0d;
            double ty = pageSettings.getTopY();

            // These must match the sizes used in applyZoom and updateSize, or the sheets stop
            // lining up with the page count.
            double horPageSize = pf.getImageableWidth() - 2;
            double verticalPageSize = pageSettings.getAvailableRows() - 1;
          
	    String d = pageSettings.formatDate(timestamp);
            String t = pageSettings.formatTime(timestamp);

            // draw header
            headerPanel.setDocumentInfo(d, t, pageIndex + 1,
                horizontalPages * verticalPages,
                pageSettings.getTitle(), layout.getName3());

            // The header keeps its own height and takes the imageable width; doLayout then places
            // its parts for that width before painting.
            headerPanel.setBounds((int)padx, (int)pady, (int)padWidth,
                headerPanel.getHeight());
            headerPanel.doLayout();

            // Panels paint from their own origin, so the graphics is shifted to the panel position
            // and shifted back afterwards.
            g2d.translate(padx, pady);
            headerPanel.paint(graphics);
            g2d.translate(-1 * padx, -1 * pady);


            // draw footer
            footerPanel.setDocumentInfo(d, t, pageIndex + 1,
                horizontalPages * verticalPages,
                pageSettings.getTitle(), layout.getName3());

            int footerHeight = footerPanel.getHeight();
            // Footer sits at the bottom of the imageable area. Example: pady 36, height 720 and a
            // footer 20 high give y1 = 736.
            int y1 = (int)(pady + padHeight - footerHeight);
            footerPanel.setBounds((int)padx, y1, (int)padWidth, footerHeight);
            footerPanel.doLayout();

            g2d.translate(padx, y1);
            footerPanel.paint(graphics);
            g2d.translate(-1 * padx, -1 * y1);


            // draw border
            if (pageSettings.isShowBorder()) {
                // Draws L-shaped marks getLineHeight long at the four corners of the diagram cell,
                // not a full frame.
                g2d.setColor(pageSettings.getBorderColor());

                // draw header border
                g2d.drawLine((int)padx, (int)ty - 1,
                    (int)(padx + pageSettings.getLineHeight()), (int)ty - 1);
                g2d.drawLine((int)padx, (int)ty - 1, (int)padx,
                    (int)(ty - 1d + pageSettings.getLineHeight()));

                g2d.drawLine((int)(padx + padWidth - pageSettings.getLineHeight()),
                    (int)ty - 1, (int)(padx + padWidth), (int)ty - 1);
                g2d.drawLine((int)(padx + padWidth), (int)ty - 1,
                    (int)(padx + padWidth), (int)(ty - 1d + pageSettings.getLineHeight()));

                // draw footer border
                g2d.drawLine((int)padx,
                    (int)(ty + 2d + verticalPageSize - pageSettings.getLineHeight()),
                    (int)padx, (int)(ty + 2d + verticalPageSize));
                g2d.drawLine((int)padx, (int)(ty + 2d + verticalPageSize),
                    (int)(padx + pageSettings.getLineHeight()),
                    (int)(ty + 2d + verticalPageSize));

                g2d.drawLine((int)(padx + padWidth),
                    (int)(ty + 2d + verticalPageSize - pageSettings.getLineHeight()),
                    (int)(padx + padWidth),(int)(ty + 2d + verticalPageSize));
                g2d.drawLine((int)(padx + padWidth - pageSettings.getLineHeight()),
                    (int)(ty + 2d + verticalPageSize),
                    (int)(padx + padWidth),
                    (int)(ty + 2d + verticalPageSize));
            }

            // draw diagram
            {
                int row;
                int col;

                // getCurrentPage 1 numbers sheets down each column first, otherwise across each
                // row. With 3 across and 2 down, pageIndex 3 is row 1, col 1 in the first order
                // and row 1, col 0 in the second.
                if (pageSettings.getCurrentPage() == 1) {
                    row = pageIndex % verticalPages;
                    col = pageIndex / verticalPages;
                } else {
                    row = pageIndex / horizontalPages;
                    col = pageIndex % horizontalPages;
                }

                double xOffset = 0;
                double yOffset = 0;

                if (col != 0) {
                    // Each step moves one sheet minus its overlap. A 500-wide sheet with
                    // getStartPage 10 puts column 2 at x = 1000 - 100 = 900.
                    xOffset = (horPageSize * col) -
                        ((horPageSize * (pageSettings.getStartPage() / 100f)) * col);
                }

                if (row != 0) {
                    yOffset = (verticalPageSize * row) -
                        ((verticalPageSize * (pageSettings.getStartPage() / 100f)) * row);
                }

                // The clip becomes the cell cut down to the incoming clip, so the slice cannot
                // spill into the header, footer or margins.
                Rectangle clipArea = SwingUtilities.computeIntersection(
                    (int)tx, (int)ty, (int)horPageSize, (int)verticalPageSize, clip);

                g2d.setClip(clipArea.x, clipArea.y, clipArea.width, clipArea.height);

                // Move to the cell origin, then back by the sheet offset so that part of the
                // diagram lands in the cell; the reverse translations undo both moves.
                g2d.translate(tx, ty);
                g2d.translate(-1 * xOffset, -1 * yOffset);
                layout.paint2(g2d);
                g2d.translate(xOffset, yOffset);
                g2d.translate(-1 * tx, -1 * ty);

                g2d.setClip(clipX, clipY, clipW, clipH);

            }
        } catch (Exception e) {
            Log.logStackTraceDebug(e);
        }

        // PAGE_EXISTS below across times down and NO_SUCH_PAGE from there on, which under the
        // Printable contract ends the job.
        return ((pageIndex < (horizontalPages * verticalPages)) ? (Printable.PAGE_EXISTS) : (Printable.NO_SUCH_PAGE));
    }

    /**
     * Footer text comes from three styled documents; setHeaders does the same for the header
     * panel.
     */
    public void setFooters(StyledDocument h1, StyledDocument h2,
            StyledDocument h3) {
        footerPanel.loadStyles(h1, h2, h3);
    }

    /**
     * These forwarding methods act only when a Drawable was supplied.
     */
    public void attach(Component component) {
        if (layout != null) {
            layout.attach(component);
        }
    }

    public void setZoom(float zoom) {
        if (layout != null) {
            layout.setZoom(zoom);
        }
    }

    public void reset() {
        if (layout != null) {
            layout.reset();
        }
    }

    /**
     * Returns the same setting that chooses the page order in print.
     */
    public int getPagesPerRow() {
        return pageSettings.getCurrentPage();
    }

    /**
     * Fixed-grid sizing: keeps the given sheet counts and scales the diagram so it fits both
     * directions.
     */
    protected void updateSize(int vertical, int horizontal) {
        if (pageSettings == null) {
            return;
        }

        PageFormat format = pageSettings.getPageFormat();

        double horPageSize = format.getImageableWidth() - 2;
        double verticalPageSize = pageSettings.getAvailableRows() - 1;

        double horMaxSize = horPageSize * horizontal;
        double vertMaxSize = verticalPageSize * vertical;

        layout.moveTo(horMaxSize, vertMaxSize);

        // A zero size returns before the scale and counts change, so the previous values stay.
        if (layout.getType() == 0 || layout.getIndex() == 0) {
            return;
        }

        // Grid extent over the diagram size plus an overlap term. Two 500-wide sheets, width 2000
        // and getStartPage 0 give 1000 / 2000 = 0.5.
        float horScale = (float)(horMaxSize /
            (layout.getIndex() + (int)((layout.getIndex() *
            (pageSettings.getStartPage() / 100f)) -
            ((horizontal - 1) * (pageSettings.getStartPage() / 100f)))));
        float vertScale = (float)(vertMaxSize /
            (layout.getType() + (int)((layout.getType() *
            (pageSettings.getStartPage() / 100f)) -
            ((vertical - 1) * (pageSettings.getStartPage() / 100f)))));

        // The smaller scale fits both ways: 0.5 across and 0.4 down gives 0.4, leaving spare room
        // across.
        scale = Math.min(horScale, vertScale);

        verticalPages = vertical;
        horizontalPages = horizontal;

        layout.setScale(scale);
    }

    public int getRowCount() {
        return verticalPages;
    }

    public void layout() {
        // With auto layout the zoom decides the sheet count; otherwise getRowsPerPage and
        // getPagesAcross fix the grid and the scale follows from it.
        if (pageSettings.isAutoLayout()) {
            applyZoom(pageSettings.getZoom());
        } else {
            updateSize(pageSettings.getRowsPerPage(),
                pageSettings.getPagesAcross());
        }
    }

    public int getColumnCount() {
        return horizontalPages;
    }

    /**
     * Every sheet of the grid, e.g. 3 across by 2 down gives 6.
     */
    public int getPageCount() {
        return horizontalPages * verticalPages;
    }

    /**
     * Print settings must be assigned before layout runs, since layout reads them.
     */
    public DiagramPrintable(Drawable _layout, PrintLayout settings) {
        super();
        layout = _layout;
        pageSettings = settings;

        // Both panels must exist before printing, since print configures and paints them on every
        // page.
        headerPanel = new HeaderFooterPanel();
        footerPanel = new HeaderFooterPanel();

        // Taken once here, so every page, and every later print of this object, shows the same
        // date and time.
        timestamp = new Date();

        layout();
    }

    public void setHeaders(StyledDocument h1, StyledDocument h2,
            StyledDocument h3) {
        headerPanel.loadStyles(h1, h2, h3);
    }

    /**
     * The diagram name, the same one shown in the headers and footers.
     */
    public java.lang.String toString() {
        return layout.getName3();
    }
}
