/*
 * Prints a series of DiagramPrintable parts by placing several of their pages on each sheet, in a
 * grid scaled and centered between the header and the footer. updateSize computes the grid, the
 * number of sheets and the scale from the page settings and the parts. print draws the header, the
 * footer and every grid cell for one sheet, and maps a running page number to a part and a page
 * within that part. The field rows holds the number of pages across, and columns holds the number
 * of rows per page. pageSettings, headerPanel, footerPanel and timestamp are fields of the
 * superclass and are set here.
 */
package app.ui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.util.Date;

import javax.swing.text.StyledDocument;

public class PagePrinter extends PrintableView implements PrintingConstants {

    /**
     * Number of sheets for a single copy, rounded up by updateSize.
     */
    private int pageCount;
    private DiagramPrintable[] parts;
    private PrintLayout printContext;
    /**
     * Stays 1 in this class; the header and footer show pageCount * copies as the total.
     */
    private int copies = 1;
    // next 2 vars control number of pages to print
    private int columns;
    private int rows;
    private int margin = 10;
    private float scale = 1.0f;
    private Dimension pageSize = new Dimension();

    public PagePrinter(PrintLayout pageSettings,
                       DiagramPrintable[] parts,
                       PrintLayout printContext) {
        this.parts = parts;
        this.printContext = printContext;
        this.pageSettings = pageSettings;
        headerPanel = new HeaderFooterPanel();
        footerPanel = new HeaderFooterPanel();
        timestamp = new Date();
        // Runs last because updateSize reads parts and both page formats.
        recalculate();
    }

    /**
     * Only the first part is attached, and reset also affects only the first part.
     */
    public void attach(Component container) {
        if (parts != null && parts.length > 0) {
            parts[0].attach(container);
        }
    }

    public int getCopies() {
        return copies;
    }

    public void reset() {
        if (parts != null && parts.length > 0) {
            parts[0].reset();
        }
    }

    /**
     * Rows correspond to pages across the printable width and columns are the
     * number of pages down the printable height.
     */
    public int print(Graphics graphics, PageFormat format, int pageIndex)
            throws PrinterException {

        Graphics2D g2d = (Graphics2D) graphics;
        // preserve clip
        Rectangle clip = g2d.getClipBounds();

        // The clip is saved and restored once all cells are drawn; it is not restored when an
        // exception is caught.
        int clipX = clip.x;
        int clipY = clip.y;
        int clipW = clip.width;
        int clipH = clip.height;

        try {

            PageFormat definedFormat = pageSettings.getPageFormat();

            double x = definedFormat.getImageableX();
            double y = definedFormat.getImageableY();
            double w = definedFormat.getImageableWidth();
            double h = definedFormat.getImageableHeight();

            // Cells are placed in an area inset by one unit on each side, starting at getTopY and
            // getAvailableRows high.
            double left = definedFormat.getImageableX() + 1;
            double top = pageSettings.getTopY();
            double imageableWidth = definedFormat.getImageableWidth() - 2;
            double imageableHeight = pageSettings.getAvailableRows();

            String dateString = pageSettings.formatDate(timestamp);
            String timeString = pageSettings.formatTime(timestamp);

            // Page numbers shown are 1-based.
            headerPanel.setDocumentInfo(dateString, timeString, pageIndex + 1,
                    pageCount * copies,
                    "", "");

            headerPanel.setBounds((int) x, (int) y,
                    (int) w, headerPanel.getHeight());

            headerPanel.doLayout();

            // Each translate is undone right after painting, so the header and footer are drawn in
            // their own coordinates.
            g2d.translate(x, y);

            headerPanel.paint(graphics);

            g2d.translate(-1 * x, -1 * y);

            footerPanel.setDocumentInfo(dateString, timeString, pageIndex + 1,
                    pageCount * copies, "", "");

            int footerH = footerPanel.getHeight();
            // The footer sits at the bottom of the imageable area: y + h - footerH.
            int footerY = (int) (y + h - footerH);

            footerPanel.setBounds((int) x, footerY, (int) w, footerH);

            footerPanel.doLayout();

            g2d.translate(x, footerY);

            footerPanel.paint(graphics);

            g2d.translate(-1 * x, -1 * footerY);

            // For example, rows 2 and columns 3 give 6 cells per sheet, so sheet index 1 starts at
            // running page 6.
            int printablePages = rows * columns; // pages available
            int unitStartPage = pageIndex * printablePages;

            for (int i = 0; i < printablePages; i++) {
                int startPage = unitStartPage + i;

                // find the part holding this page and the page index within it
                int part;

                // Subtracts each part's page count until the page falls inside a part; the last
                // part takes any remainder. For example, with parts of 4 and 5 pages, running page
                // 6 becomes part 1, page 2.
                for (part = 0; part < parts.length - 1; part++) {
                    int loopPagesAvailable =
                            parts[part].getColumnCount() *
                                    parts[part].getRowCount();
                    if (loopPagesAvailable > startPage) {
                        break; // out of for loop
                    }
                    startPage = startPage - loopPagesAvailable;
                }

                int ind;
                int col;

                // ind picks the vertical cell and col the horizontal one. When getCurrentPage is
                // 1, cells fill downward first; otherwise they fill across first. For example,
                // rows 2, columns 3 and i 4 give ind 1, col 1 in the first case and ind 2, col 0
                // in the second.
                if (pageSettings.getCurrentPage() == 1) {
                    ind = i % columns;
                    col = i / columns;
                } else {
                    ind = i / rows;
                    col = i % rows;
                }

                // Centers the grid: start at half the width, move by whole cell widths from the
                // middle, and shift back half a cell when rows is odd. For example, width 600,
                // rows 3 and cell width 200 give x offsets 0, 200 and 400.
                int translateX =
                        (int) (imageableWidth / 2) + (col - rows / 2) *
                                (int) (pageSize.width * scale)
                                + -1 * (rows % 2) *
                                ((int) (pageSize.width * scale)
                                        / 2);

                int translateY =
                        (int) (imageableHeight / 2) + (ind - columns / 2) *
                                (int) (pageSize.height * scale)
                                + -1 * (columns % 2) *
                                ((int) (pageSize.height * scale) / 2);

                // Each transform step is undone in reverse order after printing, so the next cell
                // starts from the same transform.
                g2d.translate(x, top);

                g2d.translate(translateX, translateY);

                // scale down
                g2d.scale(scale, scale);
                // Parts print with printContext's page format, not with pageSettings.
                parts[part].print(g2d, printContext.getPageFormat(), startPage);

                g2d.scale(1.0f / scale, 1.0f / scale);

                g2d.translate(-1 * translateX, -1 * translateY);

                g2d.translate(-1 * x, -1 * top);
            }

            g2d.setClip(clipX, clipY, clipW, clipH);
        } catch (Exception e) {
            Log.logStackTraceDebug(e);
        }
        // The return value depends only on the index, even if drawing failed.
        if (pageIndex < pageCount * copies) {
            return Printable.PAGE_EXISTS;
        } else {
            return Printable.NO_SUCH_PAGE;
        }
    }

    public void setZoom(float scale) {
        if (parts != null && parts.length > 0) {
        }
    }

    protected void applyZoom(float scale) {
    }

    public void setHeaders(StyledDocument left, StyledDocument center,
                                   StyledDocument right) {
        headerPanel.loadStyles(left, center, right);
    }

    public void recalculate() {
        updateSize(pageSettings.getRowsPerPage(),
                pageSettings.getPagesAcross());
    }

    public void layout() {
        recalculate();
    }

    /**
     * Pages across; updateSize keeps that count in rows.
     */
    public int getColumnCount() {
        return rows;
    }

    /**
     * Rows per page; updateSize keeps that count in columns.
     */
    public int getRowCount() {
        return columns;
    }

    public void setFooters(StyledDocument left, StyledDocument center,
                                   StyledDocument right) {
        footerPanel.loadStyles(left, center, right);
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getOrientation() {
        return pageSettings.getCurrentPage();
    }

    /**
     * The call from recalculate passes rows per page and pages across, which are stored as columns
     * and rows.
     */
    protected void updateSize(int rows, int columns) {
        this.rows = columns;
        this.columns = rows;
        int totalPages = 0;

        for (int i = 0; i < parts.length; i++) {
            totalPages +=
                    parts[i].getColumnCount() * parts[i].getRowCount();
        }

        int pagesPerPage = this.rows * this.columns;

        // Division rounded up: 7 pages at 6 per sheet give 2 sheets. Zero pages per sheet would
        // throw ArithmeticException.
        pageCount = totalPages / pagesPerPage;
        if (totalPages % pagesPerPage != 0) {
            pageCount++;
        }

        // The scale below is the smaller of the imageable width over rows page widths and the
        // available height over columns page heights. For example, 540/(2*612) is about 0.44 and
        // 700/(3*792) is about 0.29, so 0.29 is used.
        PageFormat pageFormat = printContext.getPageFormat();
        Paper paper = pageFormat.getPaper();

        // In landscape the paper's width and height are swapped, so pageSize follows the
        // orientation.
        if (pageFormat.getOrientation() == PageFormat.PORTRAIT) {
            pageSize.width = (int) paper.getWidth();
            pageSize.height = (int) paper.getHeight();
        } else {
            pageSize.width = (int) paper.getHeight();
            pageSize.height = (int) paper.getWidth();
        }

        // scale so that the grid of pages fits into the printable area
        scale = Math.min(
                ((float) pageSettings.getPageFormat().getImageableWidth()) /
                        (this.rows *
                                pageSize.width),
                ((float) pageSettings.getAvailableRows()) /
                        (this.columns *
                                pageSize.height));
    }
}
