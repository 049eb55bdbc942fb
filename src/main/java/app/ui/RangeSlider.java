/*
 * Positions four draggable ConnectorLine2 handles around a ParentContainer that shows a page
 * preview. Each handle stores a gap in page units, and updateHandle0 to updateHandle3 turn that
 * gap into screen bounds using scale, the factor that fits the page size from PageSizes into the
 * parent. setParentContainer must come before setData, which reads the parent size, stores the key
 * and passes the four values through setHandleValue. There each gap also moves the start of a
 * paired handle via ReportSettings2. ResizeMouseListener instances are attached to the handles,
 * and fireChange passes a ScaledSize to each registered ElementVisitor6.
 */
package app.ui;

import java.awt.BasicStroke;
import java.awt.Cursor;
import java.awt.Dimension;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JComponent;

/**
 * Four draggable guide lines laid out around a page preview panel.
 * 
 * Each line keeps a gap from its page edge; its position on screen is computed from that gap
 * and the current scale of the preview panel.
 */
public class RangeSlider extends JComponent {
    public static final int SIDE_LEFT = 0;

    public static final int SIDE_TOP = 1;

    public static final int SIDE_BOTTOM = 2;

    public static final int SIDE_RIGHT = 3;

    public static final int SLIDER_COUNT = 3;

    /**
     * A single dash value makes the stroke alternate 3-pixel painted and 3-pixel empty segments.
     */
    private static final float[] dashPattern = { 3 };

    static final BasicStroke handleStroke = new BasicStroke(1F, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10F,
            dashPattern, 0F);

    /**
     * Extra length added to each handle beyond the parent's width or height; with the start
     * shifted back by HANDLE_SIZE, a handle overhangs the parent by 5 pixels at each end.
     */
    public static final int HANDLE_OFFSET = 10;

    public static final int HANDLE_SIZE = 5;

    private static final boolean ENABLED_DEFAULT = true;

    private static final boolean SHOW_LABELS = false;

    /**
     * Page key passed to PageSizes and ReportSettings2; while it is null, setHandleValue ignores
     * every call.
     */
    private String currentKey;

    /**
     * Page dimensions in page units; null until setData, and updateLayout, updateHandle1 and
     * updateHandle3 return early while it is null.
     */
    private Dimension size;

    public static final int DEFAULT_ORIENTATION = 1;

    /**
     * Indexed by the SIDE_ constants, so the array order must match them.
     */
    private ConnectorLine2 handles[];

    private boolean snapToValue = true;

    /**
     * firstValue to fourthValue keep the values last given to setData, in SIDE_LEFT, SIDE_TOP,
     * SIDE_BOTTOM, SIDE_RIGHT order.
     */
    private int firstValue;

    private int secondValue;

    private int thirdValue;

    public static final int MODE_FIRST = 0;

    private int fourthValue;

    /**
     * Holds ElementVisitor6 listeners; duplicates are allowed, so a listener added twice is
     * visited twice by fireChange.
     */
    private Vector listeners = new Vector();

    public void addListener(ElementVisitor6 listener) {
        this.listeners.addElement(listener);
    }

    public void removeListener(ElementVisitor6 listener) {
        this.listeners.remove(listener);
    }

    /**
     * Visits listeners in the order they were added, passing the same dims object to each.
     */
    final void fireChange(ScaledSize dims) {
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ElementVisitor6 distanceChangeListener = (ElementVisitor6) it.next();
            distanceChangeListener.visit(dims);
        }
    }

    protected Cursor defaultCursor = new Cursor(Cursor.DEFAULT_CURSOR);

    /**
     * North-south resize cursor, given to the SIDE_LEFT and SIDE_TOP listeners, whose handles are
     * horizontal lines.
     */
    protected Cursor hoverCursor = new Cursor(Cursor.N_RESIZE_CURSOR);

    /**
     * East-west resize cursor for SIDE_BOTTOM and SIDE_RIGHT, whose handles are vertical lines.
     */
    protected Cursor resizeCursor = new Cursor(Cursor.E_RESIZE_CURSOR);

    /**
     * SIDE_TOP is drawn size.height minus its gap from the page top, so this returns that
     * distance; for a height of 800 and a gap of 50 it is 750.
     */
    public double getHeightOffset() {
        return size.height - handles[SIDE_TOP].getGap();
    }

    /**
     * Returns the stored gap of the given side, or 0.0 for any value that is not a SIDE_ constant.
     */
    public double getSliderValue(int side_value) {
        switch (side_value) {
        case SIDE_RIGHT:
            return handles[SIDE_RIGHT].getGap();
        case SIDE_BOTTOM:
            return handles[SIDE_BOTTOM].getGap();
        case SIDE_TOP:
            return handles[SIDE_TOP].getGap();
        case SIDE_LEFT:
            return handles[SIDE_LEFT].getGap();
        }

        return 0.0;
    }

    /**
     * Clears the arrow marker on all four handles and repaints each, so afterwards only a handle
     * chosen by selectHandle is marked.
     */
    public void resetHandles() {
        for (int i = 0; i < handles.length; i++) {
            handles[i].setArrowed(false);
            handles[i].repaint();
        }
    }

    /**
     * Vertical handle placed its gap in from the page's right edge: with a page width of 600, a
     * gap of 100, scale 0.5 and the parent at x 20, startX is 20 + 250 - 2 = 268. The minus 2
     * centres the 5-pixel handle on the computed line.
     */
    public void updateHandle3() {
        if (parentPanel == null || size == null) {
            return;
        }

        int startX = parentPanel.getX() + (int) (scale * (size.width - handles[SIDE_RIGHT].getGap())) - 2;
        int startY = parentPanel.getY() - HANDLE_SIZE;
        int width = HANDLE_SIZE;
        int height = parentPanel.getHeight() + HANDLE_OFFSET;

        handles[SIDE_RIGHT].setBounds(startX, startY, width, height);
    }

    /**
     * Only stores values and does not reposition handles, so callers follow it with updateHandle
     * or updateLayout. A side outside the SIDE_ constants is ignored.
     */
    public void setHandleValue(int side_value, double value) {
        if (currentKey == null) {
            return;
        }
        // setting one line's gap moves the start of the opposite line
        switch (side_value) {
        case SIDE_LEFT:
            handles[SIDE_LEFT].setGap(value);
            handles[SIDE_TOP].setStart(ReportSettings2.getRemainingHeightOrWidth(this.currentKey, (float) value,
                    this.snapToValue));
            return;
        case SIDE_TOP:
            handles[SIDE_TOP].setGap(value);
            handles[SIDE_LEFT].setStart(ReportSettings2.getHeightRemainder(this.currentKey, (float) value,
                    this.snapToValue));
            return;
        case SIDE_BOTTOM:
            handles[SIDE_BOTTOM].setGap(value);
            handles[SIDE_RIGHT].setStart(ReportSettings2.getRemainingWidthOrHeight(this.currentKey, (float) value,
                    this.snapToValue));
            return;
        case SIDE_RIGHT:
            handles[SIDE_RIGHT].setGap(value);
            handles[SIDE_BOTTOM].setStart(ReportSettings2.getRemainingWidth(this.currentKey, (float) value,
                    this.snapToValue));
            return;
        }
    }

    /**
     * Null layout because each handle's position comes only from setBounds in the updateHandle
     * methods. Each handle gets its side index, a mode value (MODE_FIRST for SIDE_LEFT and
     * SIDE_TOP, DEFAULT_ORIENTATION for the others) and a flag that is true for SIDE_LEFT and
     * SIDE_BOTTOM only.
     */
    private void initHandles() {
        addComponentListener(new HiddenComponentListener(this));
        setLayout(null);
        handles = new ConnectorLine2[4];
        handles[SIDE_LEFT] = new ConnectorLine2(this, 0, MODE_FIRST, ENABLED_DEFAULT);
        handles[SIDE_TOP] = new ConnectorLine2(this, 1, MODE_FIRST, !ENABLED_DEFAULT);
        handles[SIDE_BOTTOM] = new ConnectorLine2(this, 2, DEFAULT_ORIENTATION, ENABLED_DEFAULT);
        handles[SIDE_RIGHT] = new ConnectorLine2(this, 3, DEFAULT_ORIENTATION, !ENABLED_DEFAULT);
        for (int i = 0; i < handles.length; i++) {
            add(handles[i]);
        }
    }

    /**
     * Screen pixels per page unit, computed in updateLayout and setData; starts at 1.
     */
    float scale = 1;

    /**
     * Recomputes scale before placing the handles, because every updateHandle method reads it.
     * Scale is the smaller fit ratio: a 300 by 300 parent and a 600 by 800 page give min(0.5,
     * 0.375) = 0.375, which keeps the whole page inside the parent.
     */
    public void updateLayout() {
        if (size == null) {
            return;
        }
        scale = Math.min((float) parentPanel.getWidth() / this.size.width, (float) parentPanel.getHeight() / size.height);
        updateHandle0();
        updateHandle1();
        updateHandle2();
        updateHandle3();
    }

    /**
     * Vertical handle placed scale times its gap to the right of the parent's left edge.
     */
    public void updateHandle2() {
        if (parentPanel == null) {
            return;
        }

        int startX = parentPanel.getX() + (int) (scale * handles[SIDE_BOTTOM].getGap()) - 2;
        int startY = parentPanel.getY() - HANDLE_SIZE;
        int width = HANDLE_SIZE;
        int height = parentPanel.getHeight() + HANDLE_OFFSET;
        handles[SIDE_BOTTOM].setBounds(startX, startY, width, height);
    }

    /**
     * When mouseOverListener is false, the handles get no ResizeMouseListener.
     */
    public RangeSlider(boolean mouseOverListener) {
        initHandles();
        if (mouseOverListener) {
            addMouseHandlers();
        }

    }

    /**
     * Hiding clears the arrow markers first, so no handle is marked when the component is shown
     * again until selectHandle is called.
     */
    public void setVisible(boolean visible) {
        if (!visible) {
            resetHandles();
        }
        super.setVisible(visible);
    }
    
    /**
     * setParentContainer must be called first, because scale is computed from the parent's size
     * here. The key is stored before the setHandleValue calls, which return at once while it is
     * null. Values are applied in SIDE order, each also setting its paired handle's start; then
     * each handle's end is set from a fixed padding for the key. Nothing is moved here, so
     * updateLayout is still needed.
     */
    public void setData(String key, boolean snapToValue, int first, int second, int third, int fourth) { 
        this.currentKey = key;
        this.snapToValue = snapToValue;
        size = PageSizes.getDimension(key, snapToValue);
        scale = Math.min((float) parentPanel.getWidth() / this.size.width, (float) parentPanel.getHeight() / size.height);

        this.firstValue = first;
        this.secondValue = second;
        this.thirdValue = third;
        this.fourthValue = fourth;

        setHandleValue(SIDE_LEFT, firstValue);
        setHandleValue(SIDE_TOP, secondValue);
        setHandleValue(SIDE_BOTTOM, thirdValue);
        setHandleValue(SIDE_RIGHT, fourthValue);
        
        handles[SIDE_LEFT].setEnd(ReportSettings2.getFixedPaddingDefault(currentKey));
        handles[SIDE_TOP].setEnd(ReportSettings2.getFixedPaddingOther(currentKey));
        handles[SIDE_BOTTOM].setEnd(ReportSettings2.getFixedPaddingAlt(currentKey));
        handles[SIDE_RIGHT].setEnd(ReportSettings2.getFixedPadding(currentKey));
        
    }

    /**
     * Horizontal handle placed its scaled gap up from the page's bottom edge, matching
     * getHeightOffset.
     */
    public void updateHandle1() {
        if (parentPanel == null || size == null) {
            return;
        }

        int startX = parentPanel.getX() - HANDLE_SIZE;
        int startY = parentPanel.getY() + (int) (scale * (size.height - handles[1].getGap())) - 2;
        int width = parentPanel.getWidth() + HANDLE_OFFSET;
        int height = HANDLE_SIZE;

        handles[1].setBounds(startX, startY, width, height);
    }

    /**
     * Dispatches to the matching updateHandle method; other values do nothing.
     */
    public void updateHandle(int handle) {
        switch (handle) {
        case SIDE_RIGHT:
            updateHandle3();
            break;
        case SIDE_BOTTOM:
            updateHandle2();
            break;
        case SIDE_TOP:
            updateHandle1();
            break;
        case SIDE_LEFT:
            updateHandle0();
            break;
        }

    }

    private ParentContainer parentPanel = null;

    /**
     * One listener per handle, each given the cursor that matches the handle's drag direction.
     */
    private void addMouseHandlers() {
        ResizeMouseListener resizeListener = new ResizeMouseListener(this, hoverCursor, defaultCursor);
        handles[SIDE_LEFT].addMouseListener(resizeListener);
        handles[SIDE_LEFT].addMouseMotionListener(resizeListener);
        
        ResizeMouseListener resizeListener2 = new ResizeMouseListener(this, hoverCursor, defaultCursor);
        handles[SIDE_TOP].addMouseListener(resizeListener2);
        handles[SIDE_TOP].addMouseMotionListener(resizeListener2);
        
        ResizeMouseListener resizeListener3 = new ResizeMouseListener(this, resizeCursor, defaultCursor);
        handles[SIDE_BOTTOM].addMouseListener(resizeListener3);
        handles[SIDE_BOTTOM].addMouseMotionListener(resizeListener3);
        
        ResizeMouseListener resizeListener4 = new ResizeMouseListener(this, resizeCursor, defaultCursor);
        handles[SIDE_RIGHT].addMouseListener(resizeListener4);
        handles[SIDE_RIGHT].addMouseMotionListener(resizeListener4);
    }

    /**
     * Marks only the given handle; an unknown value leaves all markers cleared.
     */
    public void selectHandle(int handle) {
        resetHandles();
        switch (handle) {
        case SIDE_RIGHT:
            handles[SIDE_RIGHT].setArrowed(true);
            break;
        case SIDE_LEFT:
            handles[SIDE_LEFT].setArrowed(true);
            break;
        case SIDE_BOTTOM:
            handles[SIDE_BOTTOM].setArrowed(true);
            break;
        case SIDE_TOP:
            handles[SIDE_TOP].setArrowed(true);
            break;
        }

    }

    /**
     * Horizontal handle placed scale times its gap below the parent's top edge.
     */
    public void updateHandle0() {
        if (parentPanel == null) {
            return;
        }
        int startX = parentPanel.getX() - HANDLE_SIZE;
        int startY = parentPanel.getY() + (int) (scale * handles[SIDE_LEFT].getGap()) - 2;
        int width = parentPanel.getWidth() + HANDLE_OFFSET;
        int height = HANDLE_SIZE;

        handles[0].setBounds(startX, startY, width, height);

    }

    public void setParentContainer(ParentContainer panel) {
        this.parentPanel = panel;
    }

    /**
     * Unlike the boolean constructor, this one always attaches the mouse listeners.
     */
    public RangeSlider() {
        initHandles();
        addMouseHandlers();
    }

    public double getValue0() {
        return handles[0].getGap();
    }

}
