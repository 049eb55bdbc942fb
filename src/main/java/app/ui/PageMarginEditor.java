/*
 * Lays six ConnectorLine handles over a PagePreviewPanel so page margins can be shown and edited,
 * then turns their offsets back into a PageFormat. setPageFormat copies the paper and writes each
 * handle's offset in paper units. setHandlePosition keeps a paired handle's start or end position
 * in step. refreshLayout and updateHandle turn offsets into pixel bounds around the target, using
 * a scale of target height over paper height. Handles 0 to 3 hold the top, bottom, left and right
 * margins read by getPageFormat, and handles 4 and 5 hold the secondary top and bottom values.
 * setPageFormat must run before getPageFormat, and a target must be set before any layout happens.
 */
package app.ui;

import java.awt.BasicStroke;
import java.awt.Cursor;
import java.awt.print.PageFormat;
import java.awt.print.Paper;

import javax.swing.JComponent;

@SuppressWarnings({"serial"})
public class PageMarginEditor extends JComponent implements IconConstants {
    // Paper size in the displayed orientation; for landscape, setPageFormat swaps the Paper's
    // width and height into these two fields.
    private double paperWidth;
    private double paperHeight;
    public static final int TOP_INDEX = 0;
    public static final int BOTTOM_INDEX = 5;
    public static final int BOTTOM_HANDLE_INDEX = 4;
    public static final int LEFT_INDEX = 2;
    public static final int RIGHT_INDEX = 3;
    public static final int ORIGIN_INDEX = 0;
    public static final int LAST_INDEX = 5;
    private ConnectorLine[] handles;
    static final BasicStroke DASHED_STROKE;
    public static final int MIN_HANDLES = 1;
    public static final int MAX_HANDLES = 1;
    private PageFormat pageFormat;
    public static final int MIN_SIZE = 3;
    public static final int MARGIN = 10;
    private static final boolean SHOW_HANDLES = true;
    private static final boolean SNAP_TO_GRID = false;
    private static final float[] DASH_PATTERN;
    protected Cursor horizontalCursor;
    protected Cursor verticalCursor;
    protected Cursor defaultCursor;
    PrintPreview model;
    // Pixels per paper unit; it stays 1 until refreshLayout derives it from the target height.
    float scale;
    // Preview the handles are positioned against; while it is null every update method returns
    // without moving anything.
    PagePreviewPanel target;

    public void setTarget(PagePreviewPanel p) {
        target= p;
    }

    // Gives back the bottom value passed to setPageFormat, because handle 5 stores paperHeight
    // minus it: with paperHeight 792 and bottom 72 the offset is 720, and 792 - 720 = 72.
    public double getSecondaryBottom() {
        return paperHeight-handles[5].getOffset();
    }

    // Leaves target null, so the handles stay unplaced until setTarget is called; with show false
    // no cursor listeners are attached.
    public PageMarginEditor(PrintPreview model, boolean show) {
        horizontalCursor= new Cursor(Cursor.E_RESIZE_CURSOR);
        defaultCursor= new Cursor(Cursor.DEFAULT_CURSOR);
        verticalCursor= new Cursor(Cursor.N_RESIZE_CURSOR);
        scale= 1;
        target= null;
        this.model= model;
        initHandles();
        if (show)
            addHandleListeners();
    }

    // Binds the preview directly; model stays null when this constructor is used.
    public PageMarginEditor(PagePreviewPanel target, boolean show) {
        horizontalCursor= new Cursor(Cursor.E_RESIZE_CURSOR);
        defaultCursor= new Cursor(Cursor.DEFAULT_CURSOR);
        verticalCursor= new Cursor(Cursor.N_RESIZE_CURSOR);
        scale= 1;
        this.target= target;
        initHandles();
        if (show)
            addHandleListeners();
    }

    // Gives each handle its own ResizeCursorListener: handles 0, 1, 4 and 5 get the vertical
    // resize cursor, and handles 2 and 3 get the horizontal one.
    private void addHandleListeners() {
        ResizeCursorListener m=
                new ResizeCursorListener(this, verticalCursor, defaultCursor);
        handles[0].addMouseListener(m);
        handles[0].addMouseMotionListener(m);
        m= new ResizeCursorListener(this, verticalCursor, defaultCursor);
        handles[1].addMouseListener(m);
        handles[1].addMouseMotionListener(m);
        m= new ResizeCursorListener(this, horizontalCursor, defaultCursor);
        handles[2].addMouseListener(m);
        handles[2].addMouseMotionListener(m);
        m= new ResizeCursorListener(this, horizontalCursor, defaultCursor);
        handles[3].addMouseListener(m);
        handles[3].addMouseMotionListener(m);
        m= new ResizeCursorListener(this, verticalCursor, defaultCursor);
        handles[4].addMouseListener(m);
        handles[4].addMouseMotionListener(m);
        m= new ResizeCursorListener(this, verticalCursor, defaultCursor);
        handles[5].addMouseListener(m);
        handles[5].addMouseMotionListener(m);
    }

    // Clears the arrows on all handles, then shows them on handle i alone; an index outside 0..5
    // leaves every handle cleared.
    public void selectHandle(int i) {
        hideHandles();
        switch (i) {
            case 0:
                handles[0].setArrows(true);
                break;

            case 1:
                handles[1].setArrows(true);
                break;

            case 2:
                handles[2].setArrows(true);
                break;

            case 3:
                handles[3].setArrows(true);
                break;

            case 4:
                handles[4].setArrows(true);
                break;

            case 5:
                handles[5].setArrows(true);
                break;
        }
    }

    // Registers the HiddenListener, then uses a null layout because the update methods place each
    // handle with setBounds.
    private void initHandles() {
        addComponentListener(new HiddenListener(this));
        setLayout(null);
        handles= new ConnectorLine[6];
        handles[0]= new ConnectorLine(this, 0, 0, true);
        handles[1]= new ConnectorLine(this, 1, 0, false);
        handles[2]= new ConnectorLine(this, 2, 1, true);
        handles[3]= new ConnectorLine(this, 3, 1, false);
        handles[4]= new ConnectorLine(this, 4, 0, true);
        handles[5]= new ConnectorLine(this, 5, 0, false);
        for (int i= 0; i<handles.length; i++)
            add(handles[i]);
    }

    // Clears the handle arrows whenever the editor is hidden, before the normal visibility change.
    public void setVisible(boolean b) {
        if (!b)
            hideHandles();
        super.setVisible(b);
    }

    public void hideHandles() {
        for (int i= 0; i<handles.length; i++) {
            handles[i].setArrows(false);
            handles[i].repaint();
        }
    }

    // Builds the imageable area from the four margin offsets. Example in portrait on 612 by 792
    // paper with all margins 72: x 72, y 72, width 612-72-72 = 468, height 792-72-72 = 648. In
    // landscape the paper fields hold swapped sizes, so top and bottom are laid along the Paper's
    // width and right and left along its height. It throws NullPointerException if setPageFormat
    // has not run.
    public PageFormat getPageFormat() {
        double top= handles[0].getOffset();
        double bottom= handles[1].getOffset();
        double left= handles[2].getOffset();
        double right= handles[3].getOffset();
        Paper p= pageFormat.getPaper();
        if (pageFormat.getOrientation()==PageFormat.PORTRAIT) {
            p.setImageableArea(left, top,
                    paperWidth-left-right, paperHeight-top-bottom);
        } else {
            p.setImageableArea(top, right,
                    paperHeight-top-bottom, paperWidth-right-left);
        }
        // PageFormat.getPaper returns a copy, so the edited Paper has to be set back for the
        // change to take effect.
        pageFormat.setPaper(p);
        return pageFormat;
    }

    public void refreshLayout() {
        if (pageFormat==null || target==null)
            return;
        // Example: a 396 pixel tall target over 792 paper units gives scale 0.5, so a 72 unit top
        // margin lands 36 pixels below the target's top edge.
        scale= (float) (target.getHeight()/paperHeight);
        updateTopHandle();
        updateBottomHandle();
        updateSecondaryTopHandle();
        updateSecondaryBottomHandle();
        updateLeftHandle();
        updateRightHandle();
    }

    public void setPageFormat(PageFormat pf, double top, double bottom) {
        // getPageFormat later edits this new PageFormat, not pf.
        pageFormat= new PageFormat();
        // For landscape, pf is switched to portrait just
        // long enough to copy its paper, then restored, and the dimensions are swapped to match
        // the display.
        if (pf.getOrientation()==PageFormat.PORTRAIT) {
            pageFormat.setPaper(pf.getPaper());
            paperWidth= pageFormat.getPaper().getWidth();
            paperHeight= pageFormat.getPaper().getHeight();
        } else {
            pf.setOrientation(PageFormat.PORTRAIT);
            pageFormat.setPaper(pf.getPaper());
            pf.setOrientation(PageFormat.LANDSCAPE);
            pageFormat.setOrientation(PageFormat.LANDSCAPE);
            paperHeight= pageFormat.getPaper().getWidth();
            paperWidth= pageFormat.getPaper().getHeight();
        }
        // Handles 4 and 5 are placed first, so their calls set the end positions of handles 0 and
        // 1. Placing 0 and 1 afterwards sets the start positions of 4 and 5. Each margin handle
        // then gets a start position of 10.
        setHandlePosition(4, top);
        setHandlePosition(5, paperHeight-bottom);
        setHandlePosition(2, pageFormat.getImageableX());
        handles[2].setStartPos(10);
        // The right margin is the paper width minus the imageable right edge, e.g. 612 - 72 - 468
        // = 72.
        setHandlePosition(3,
                paperWidth-pageFormat.getImageableX()-
                        pageFormat.getImageableWidth());
        handles[3].setStartPos(10);
        setHandlePosition(0, pageFormat.getImageableY());
        handles[0].setStartPos(10);
        setHandlePosition(1,
                paperHeight-pageFormat.getImageableY()-
                        pageFormat.getImageableHeight());
        handles[1].setStartPos(10);
    }

    // Moves one handle and updates the start or end position of its partner in paper units. Top
    // pairs with secondary top and bottom pairs with secondary bottom, with a 10 unit gap; left
    // pairs with right by end position, with a 20 unit gap. Example: left at 72 on 612 wide paper
    // gives the right handle an end position of 612-72-20 = 520. An index outside 0..5 does
    // nothing.
    public void setHandlePosition(int handle, double value) {
        switch (handle) {
            case 0:
                handles[0].setOffset(value);
                handles[4].setStartPos(value+10);
                break;

            case 1:
                handles[1].setOffset(value);
                handles[5].setStartPos(value+10);
                break;

            case 2:
                handles[2].setOffset(value);
                handles[3].setEndPos(paperWidth-value-20);
                break;

            case 3:
                handles[3].setOffset(value);
                handles[2].setEndPos(paperWidth-value-20);
                break;

            case 4:
                handles[4].setOffset(value);
                handles[0].setEndPos(value-10);
                handles[5].setEndPos(paperHeight-value-20);
                break;

            case 5:
                handles[5].setOffset(value);
                handles[1].setEndPos(value-10);
                handles[4].setEndPos(paperHeight-value-20);
                break;
        }
    }

    public double getSecondaryTop() {
        return handles[4].getOffset();
    }

    // Places the left handle as a 5 pixel wide strip near the scaled left offset, reaching 5
    // pixels past the target at top and bottom; MARGIN/2 is integer division and gives 5.
    public void updateLeftHandle() {
        if (target==null)
            return;
        int x=
                target.getX()+
                        (int) (scale*handles[2].getOffset())-(MARGIN/2)+3;
        int y= target.getY()-(MARGIN/2);
        int w= (MARGIN/2);
        int h= target.getHeight()+2*(MARGIN/2);
        handles[2].setBounds(x+1, y, w, h);
    }

    public void updateRightHandle() {
        if (target==null)
            return;
        // The right margin is measured from the right edge, so x uses paperWidth minus the offset
        // before scaling.
        int x=
                target.getX()+
                        (int) (scale*(paperWidth-handles[3].getOffset()))-
                        (MARGIN/2)+3;
        int y= target.getY()-5;
        int w= (MARGIN/2);
        int h= target.getHeight()+2*(MARGIN/2);
        handles[3].setBounds(x-3, y, w, h);
    }

    public void updateTopHandle() {
        if (target==null)
            return;
        int x= target.getX()-(MARGIN/2);
        int y=
                target.getY()+
                        (int) (scale*handles[0].getOffset())-(MARGIN/2)+3;
        int w= target.getWidth()+2*(MARGIN/2);
        int h= (MARGIN/2);
        handles[0].setBounds(x, y+1, w, h);
    }

    public void updateBottomHandle() {
        if (target==null)
            return;
        int x= target.getX()-(MARGIN/2);
        // Bottom offsets count up from the paper's bottom edge, hence paperHeight minus the offset
        // before scaling.
        int y=
                target.getY()+
                        (int) (scale*(paperHeight-handles[1].getOffset()))-
                        (MARGIN/2)+3;
        int w= target.getWidth()+2*(MARGIN/2);
        int h= (MARGIN/2);
        handles[1].setBounds(x, y-3, w, h);
    }

    public void updateSecondaryTopHandle() {
        if (target==null)
            return;
        int x= target.getX()-(MARGIN/2);
        int y=
                target.getY()+
                        (int) (scale*handles[4].getOffset())-(MARGIN/2)+3;
        int w= target.getWidth()+2*(MARGIN/2);
        int h= (MARGIN/2);
        handles[4].setBounds(x, y+1, w, h);
    }

    public void updateSecondaryBottomHandle() {
        if (target==null)
            return;
        int x= target.getX()-(MARGIN/2);
        // Handle 5 stores paperHeight minus the bottom value, so this subtraction puts the strip
        // at the scaled bottom value below the target's top.
        int y=
                target.getY()+
                        (int) (scale*(paperHeight-handles[5].getOffset()))-
                        (MARGIN/2)+3;
        int w= target.getWidth()+2*(MARGIN/2);
        int h= (MARGIN/2);
        handles[5].setBounds(x, y-3, w, h);
    }

    // Repositions one handle in pixels after its offset has changed; indexes match the handles
    // array, and anything outside 0..5 is ignored.
    public void updateHandle(int h) {
        switch (h) {
            case 0:
                updateTopHandle();
                break;

            case 1:
                updateBottomHandle();
                break;

            case 2:
                updateLeftHandle();
                break;

            case 3:
                updateRightHandle();
                break;

            case 4:
                updateSecondaryTopHandle();
                break;

            case 5:
                updateSecondaryBottomHandle();
                break;
        }
    }

    static {
        // Shared dashed stroke: 1 unit wide, butt caps, miter joins with limit 10, and a
        // single-entry pattern of 3, so dashes and gaps are equally long.
        DASH_PATTERN= (new float[]{3.0F});
        DASHED_STROKE= new BasicStroke(1.0F, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10.0F,
                DASH_PATTERN, 0.0F);
    }
}
