/*
 * Label that heads one diagram shape inside a ColumnHeaderBar and keeps the shape's name and
 * position along the bar. The constructor adds two mouse listeners and two change listeners, each
 * given this pane. The package-private drag fields, cursors and handleSize are state those
 * listener classes in this package can read and write. refresh copies the shape's name and extent
 * into the label's text and bounds.
 */
package app.ui;

import java.awt.Color;
import java.awt.Cursor;

import javax.swing.JLabel;
import javax.swing.border.LineBorder;

/**
 * Header cell of a ColumnHeaderBar over one diagram shape (a lifeline or swim lane). It shows the
 * shape's name and follows the shape's x and width (or y and height for a vertical bar). Dragging
 * its middle moves the shape and dragging an edge resizes it (ResizeHandleMouseAdapter,
 * ResizeDragListener); a double click asks the shape for a rename. It listens to the shape's
 * change events to follow renames (NameChangeHandler, ModelChangeHandler2).
 */
public class ResizableDiagramPane extends JLabel {
    /** The shape this cell heads. */
    final DiagramShape element;
    /** The bar holding the cell; its orientation 2 is horizontal. */
    final ColumnHeaderBar orientation;
    /** Handle pressed: 1 move, 2 start edge, 3 end edge, 4 none. */
    int dragHandle = 4;
    /**
     * Press position kept for drag arithmetic; the fields are package-private so the listener
     * classes can set and read them.
     */
    int dragStartX;
    int dragStartY;
    /** Width in pixels of the edge zones that resize. */
    int handleSize = 5;
    /**
     * Each cursor is created once per cell. E_RESIZE suits left and right edges, and N_RESIZE
     * suits top and bottom edges.
     */
    final Cursor horizontalCursor = Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR);
    final Cursor verticalCursor = Cursor.getPredefinedCursor(Cursor.N_RESIZE_CURSOR);
    final Cursor defaultCursor = Cursor.getDefaultCursor();
    /**
     * All three permissions start true, so a new cell can be moved and resized at both ends until
     * the setters turn them off.
     */
    private boolean startResizable = true;
    private boolean endResizable = true;
    private boolean movable = true;

    /**
     * Text is set here as well as in refresh, so the label reads correctly before the first
     * refresh; bounds are left to refresh.
     */
    public ResizableDiagramPane(DiagramShape shape, ColumnHeaderBar bar) {
        element = shape;
        orientation = bar;
        setHorizontalAlignment(CENTER);
        setBorder(new LineBorder(Color.gray));
        setText(shape.getName());
        // Both mouse listeners get this pane, so they share its drag fields and permission flags.
        addMouseListener(new ResizeHandleMouseAdapter(this));
        addMouseMotionListener(new ResizeDragListener(this));
        shape.addChangeListener(new NameChangeHandler(this));
        shape.addChangeListener(new ModelChangeHandler2(this));
    }

    public DiagramShape getShape() {
        return element;
    }

    /** The column's first flag: whether the start edge can be dragged. */
    public void setSelectedFlag(boolean resizable) {
        startResizable = resizable;
    }

    /** The column's second flag: whether the end edge can be dragged. */
    public void setVisibleFlag(boolean resizable) {
        endResizable = resizable;
    }

    /** The column's third flag: whether the shape can be moved by the cell. */
    public void setEditableFlag(boolean canMove) {
        movable = canMove;
    }

    public boolean isStartResizable() {
        return startResizable;
    }

    public boolean isEndResizable() {
        return endResizable;
    }

    public boolean isMovable() {
        return movable;
    }

    /**
     * Takes the shape's name and its extent along the bar, as ColumnHeaderBar.addCell places a new
     * cell.
     */
    public void refresh() {
        setText(element.getName());
        // Only HORIZONTAL takes this branch; any other orientation value falls to the vertical
        // layout. Example: a shape at x=120, width 80, in a horizontal bar 24 high gives bounds
        // (120, 0, 80, 24).
        if (orientation.getOrientation() == ColumnHeaderBar.HORIZONTAL) {
            setLocation(element.getX(), 0);
            setSize(element.getWidth(), orientation.getHeight());
        } else {
            // The vertical case spans the bar's full width and takes y and height from the shape.
            setLocation(0, element.getY());
            setSize(orientation.getWidth(), element.getHeight());
        }
        repaint();
    }

    /** Called when the shape reports a change of state (e.g. after an inline rename). */
    public void relayout() {
        refresh();
    }
}
