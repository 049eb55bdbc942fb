/*
 * Holds the settings that page layout reads, with a dirty flag that callers poll through isDirty
 * and clear with setDirty(false). The constructors place the content band relative to the page
 * format's imageable area and build the six default header and footer documents. updatePageFormat
 * later carries that band over to a new format. The grid setters and setZoom switch autoLayout in
 * opposite directions, and hasName tests membership in the optional names list.
 */
package app.ui;

import java.awt.Color;
import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;
import javax.swing.text.StyledDocument;

/**
 * Page settings for printing: the page format, the content band between topY and bottomY, the rows
 * and pages-across grid, and six header and footer documents. Setters that change output set
 * dirty, except setNames.
 */
public class PrintLayout implements PrintingConstants {

    /**
     * Must be non-null: the constructor, updatePageFormat and getAvailableRows call its methods
     * directly.
     */
    private PageFormat pageFormat;
    /**
     * Top and bottom of the content band as absolute page coordinates in PageFormat units (1/72
     * inch), not offsets from the imageable area.
     */
    private double topY;
    private double bottomY;
    /**
     * The grid defaults to one row per page and one page across. setRowsPerPage, setPagesAcross
     * and setGrid change it and turn autoLayout off.
     */
    private int rowsPerPage = 1;
    private int pagesAcross = 1;
    private String title;
    private boolean autoLayout = true;
    /**
     * Page index starting at 0. setCurrentPage and setStartPage both mark the layout dirty.
     */
    private int currentPage = 0;
    /**
     * These six documents are built by createDocuments at construction and replaced as a group by
     * setHeaders and setFooters.
     */
    private StyledDocument headerLeft;
    private StyledDocument headerCenter;
    private StyledDocument headerRight;
    private StyledDocument footerLeft;
    private StyledDocument footerCenter;
    private StyledDocument footerRight;


    private boolean showBorder = false;
    private Color borderColor = Color.gray;

    private int lineHeight = 25;
    private float lineSpacing = 0.5f;

    /**
     * Holds only 0 or 1, because setOrientation maps every other value to 0.
     */
    private int orientation = 0;
    private float zoom = 1f;

    /**
     * These formatters are shared by formatDate and formatTime. SimpleDateFormat is not
     * thread-safe, so call both from one thread.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat( "dd MMMM yyyy" );
    /**
     * Gives a 12-hour clock time with minutes and an AM/PM marker. The date pattern gives a
     * two-digit day, the full month name and a four-digit year.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat( "h:mm a" );

    private int startPage = 0;
    /**
     * Stays null until setNames is called, so hasName answers false for any name.
     */
    private String[] names = null;
    /**
     * Starts true so a new layout counts as changed, and only setDirty can clear it.
     */
    private boolean dirty = true;

    /**
     * Returns false when no names have been set.
     */
    public boolean hasName( String name ) {
        if ( null != names ) {
            for ( int i = 0; i < names.length; i++ ) {
                // Matching uses equals, so it is exact and case-sensitive, and a null name
                // argument matches no entry.
                if ( ( names[i] ).equals( name ) ) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Only 1 is kept as given. Every other value becomes 0.
     */
    public void setOrientation( int orientation ) {
        // Both branches mark the layout dirty, even when the stored value does not change.
        if ( orientation == 1 ) {
            this.orientation = 1;
            dirty = true;
        } else {
            this.orientation = 0;
            dirty = true;
        }
    }

    public String formatTime( Date date ) {
        return timeFormat.format( date );
    }

    public void setPageFormatAndMargins( PageFormat pageFormat, double topY, double bottomY ) {
        // Takes topY and bottomY as absolute coordinates, unlike updatePageFormat, which
        // recomputes them from the old padding.
        this.pageFormat = pageFormat;
        this.topY = topY;
        this.bottomY = bottomY;
        this.dirty = true;
    }

    public void updatePageFormat( PageFormat pageFormat ) {
        // keep the same distances to the imageable area when the page format changes
        double topPad = topY - this.pageFormat.getImageableY();
        // Both pads must be measured against the old format before it is replaced. Example: old
        // imageable Y 72, height 648, topY 82 and bottomY 710 give pads of 10 and 10. A new format
        // with Y 36 and height 720 then yields topY 46 and bottomY 746.
        double bottomPad = this.pageFormat.getImageableHeight() + this.pageFormat.getImageableY() - bottomY;
        this.pageFormat = pageFormat;
        this.topY = this.pageFormat.getImageableY() + topPad;
        this.bottomY = this.pageFormat.getImageableHeight() + this.pageFormat.getImageableY() - bottomPad;
        this.dirty = true;
    }

    public int getStartPage() {
        return startPage;
    }

    public boolean isDirty() {
        return dirty;
    }

    public static PrintLayout create() {
        // Same as the no-arg constructor: the default printer page and an empty title.
        return new PrintLayout();
    }

    public PrintLayout( PageFormat format ) {
        this( format, "" );
    }

    public int getOrientation() {
        return orientation;
    }

    public void setCurrentPage( int currentPage ) {
        this.currentPage = currentPage;
        this.dirty = true;
    }

    public void setDirty( boolean dirty ) {
        // The only way to set dirty back to false.
        this.dirty = dirty;
    }

    /**
     * Each document gets its own StyleContext because the alignment is set on the context's
     * default style. Sharing one context would give all six documents the last alignment set.
     */
    private void createDocuments() {
        StyleContext sc = new StyleContext();
        Style s = sc.getStyle( StyleContext.DEFAULT_STYLE );
        StyleConstants.setBackground( s, Color.white );
        StyleConstants.setAlignment( s, StyleConstants.ALIGN_LEFT );
        headerLeft = new DefaultStyledDocument( sc );
        sc = new StyleContext();
        s = sc.getStyle( StyleContext.DEFAULT_STYLE );
        StyleConstants.setBackground( s, Color.white );
        StyleConstants.setAlignment( s, StyleConstants.ALIGN_CENTER );
        headerCenter = new DefaultStyledDocument( sc );
        sc = new StyleContext();
        s = sc.getStyle( StyleContext.DEFAULT_STYLE );
        StyleConstants.setBackground( s, Color.white );
        StyleConstants.setAlignment( s, StyleConstants.ALIGN_RIGHT );
        headerRight = new DefaultStyledDocument( sc );

        // The footers repeat the header alignment order of left, center and right, each with a
        // white background.
        sc = new StyleContext();
        s = sc.getStyle( StyleContext.DEFAULT_STYLE );
        StyleConstants.setBackground( s, Color.white );
        StyleConstants.setAlignment( s, StyleConstants.ALIGN_LEFT );
        footerLeft = new DefaultStyledDocument( sc );
        sc = new StyleContext();
        s = sc.getStyle( StyleContext.DEFAULT_STYLE );
        StyleConstants.setBackground( s, Color.white );
        StyleConstants.setAlignment( s, StyleConstants.ALIGN_CENTER );
        footerCenter = new DefaultStyledDocument( sc );
        sc = new StyleContext();
        s = sc.getStyle( StyleContext.DEFAULT_STYLE );
        StyleConstants.setBackground( s, Color.white );
        StyleConstants.setAlignment( s, StyleConstants.ALIGN_RIGHT );
        footerRight = new DefaultStyledDocument( sc );
    }

    public StyledDocument getFooterCenter() {
        return footerCenter;
    }

    public boolean isAutoLayout() {
        return autoLayout;
    }

    public boolean isShowBorder() {
        return showBorder;
    }

    /**
     * Zooming switches back to auto layout. setRowsPerPage, setGrid and setPagesAcross switch it
     * off.
     */
    public void setZoom( float zoom ) {
        this.zoom = zoom;
        this.autoLayout = true;
        this.dirty = true;
    }

    public double getBottomY() {
        return bottomY;
    }

    public float getLineSpacing() {
        return lineSpacing;
    }

    /**
     * Reduces to bottomY - topY, truncated toward zero. Example: topY 82 and bottomY 710 give 628.
     */
    public int getAvailableRows() {
        // The imageable terms cancel, so changing only the page format leaves the result
        // unchanged. A bottomY less than topY gives a negative value.
        return (int) ( pageFormat.getImageableHeight() - ( topY - pageFormat.getImageableY() ) - ( pageFormat.getImageableHeight() + pageFormat.getImageableY() - bottomY ) );
    }

    public void setRowsPerPage( int rowsPerPage ) {
        this.rowsPerPage = rowsPerPage;
        // Leaves pagesAcross as it was.
        this.autoLayout = false;
        this.dirty = true;
    }

    public void setShowBorder( boolean showBorder ) {
        this.showBorder = showBorder;
        this.dirty = true;
    }

    public double getTopY() {
        return topY;
    }

    public void setStartPage( int startPage ) {
        this.startPage = startPage;
        this.dirty = true;
    }

    public void setGrid( int rowsPerPage, int pagesAcross ) {
        this.pagesAcross = pagesAcross;
        // Sets both grid dimensions in one step, so there is one dirty update and one autoLayout
        // switch.
        this.rowsPerPage = rowsPerPage;
        this.autoLayout = false;
        this.dirty = true;
    }

    public void setHeaders( StyledDocument headerLeft, StyledDocument headerCenter, StyledDocument headerRight ) {
        // Stores the given documents themselves, with no copy, replacing the defaults from
        // createDocuments.
        this.headerLeft = headerLeft;
        this.headerCenter = headerCenter;
        this.headerRight = headerRight;
        this.dirty = true;
    }

    public void setLineSpacing( float lineSpacing ) {
        this.lineSpacing = lineSpacing;
        this.dirty = true;
    }

    public String getTitle() {
        return title;
    }

    public StyledDocument getFooterLeft() {
        return footerLeft;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    protected void setAutoLayout( boolean autoLayout ) {
        // Protected, so only subclasses and the package can set autoLayout directly instead of
        // through the zoom or grid setters.
        this.autoLayout = autoLayout;
        this.dirty = true;
    }

    public void setTopY( double topY ) {
        // Moves only the top edge and leaves bottomY alone, so the band height changes by the same
        // amount.
        this.topY = topY;
        this.dirty = true;
    }

    public void setFooters( StyledDocument footerLeft, StyledDocument footerCenter, StyledDocument footerRight ) {
        this.footerLeft = footerLeft;
        this.footerCenter = footerCenter;
        this.footerRight = footerRight;
        this.dirty = true;
    }

    public StyledDocument getHeaderCenter() {
        return headerCenter;
    }

    public StyledDocument getFooterRight() {
        return footerRight;
    }

    public void setPagesAcross( int pagesAcross ) {
        // Leaves rowsPerPage as it was.
        this.pagesAcross = pagesAcross;
        this.autoLayout = false;
        this.dirty = true;
    }

    public float getZoom() {
        return zoom;
    }

    public String[] getNames() {
        return names;
    }

    public StyledDocument getHeaderRight() {
        return headerRight;
    }

    public void setBorderColor( Color borderColor ) {
        this.borderColor = borderColor;
        this.dirty = true;
    }

    public StyledDocument getHeaderLeft() {
        return headerLeft;
    }

    /**
     * Does not mark the layout dirty.
     */
    public void setNames( String[] names ) {
        this.names = names;
    }

    public void setLineHeight( int lineHeight ) {
        this.lineHeight = lineHeight;
        this.dirty = true;
    }

    public int getPagesAcross() {
        return pagesAcross;
    }

    public Color getBorderColor() {
        return borderColor;
    }

    /**
     * The sheet is white, like the header and footer documents.
     */
    public Color getPaperColor() {
        return Color.white;
    }

    public PageFormat getPageFormat() {
        return pageFormat;
    }

    /**
     * Uses the printer job's default page and an empty title.
     */
    public PrintLayout() {
        this( PrinterJob.getPrinterJob().defaultPage(), "" );
    }

    public void setBottomY( double bottomY ) {
        this.bottomY = bottomY;
        this.dirty = true;
    }

    public int getLineHeight() {
        return lineHeight;
    }

    public String formatDate( Date date ) {
        return dateFormat.format( date );
    }

    protected void setTitle( String title ) {
        this.title = title;
        this.dirty = true;
    }

    public int getRowsPerPage() {
        return rowsPerPage;
    }

    public PrintLayout( PageFormat pageFormat, String title ) {
        // pageFormat is assigned first because the band lines below read it through
        // this.pageFormat.
        this.pageFormat = pageFormat;
        this.title = title;
        // Starts the content band 10 units inside the imageable area at top and bottom. Example:
        // imageable Y 72 and height 648 give topY 82 and bottomY 710.
        this.topY = this.pageFormat.getImageableY() + 10;
        this.bottomY = this.pageFormat.getImageableHeight() + this.pageFormat.getImageableY() - 10;
        // Runs last and rebuilds the six default documents, whichever constructor was used, since
        // the others chain here.
        createDocuments();
    }
}
