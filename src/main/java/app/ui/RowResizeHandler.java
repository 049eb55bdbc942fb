/*
 * Lets the user drag a row edge of a RowHeightTable to change that row's height. While the mouse
 * moves without dragging, it finds whether the pointer is on a row's bottom edge and records that
 * row, its top and its minimum height. It also turns on the table's autoResize flag and the resize
 * cursor. A press starts a drag only while that flag is set, each drag sets the height, and
 * release ends the drag. The drag handlers rely on the fields that mouseMoved fills in.
 */
package app.ui;

import java.awt.Cursor;
import java.awt.Rectangle;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

/**
 * This class is used to handle all the row resizing logic
 */
class RowResizeHandler implements MouseListener, MouseMotionListener {
    /**
     * Lower bound for a dragged height: the larger of DEFAULT_MIN_HEIGHT and each item's
     * getInnerHeight.
     */
    protected int minRowHeight;

    /**
     * cellY and cellHeight cache the bounds of the cell under the pointer in lastRow, so they are
     * recomputed only when the row changes.
     */
    protected int cellY;

    /**
     * -1 means no cached row; release resets it, so the next move caches the resized row's bounds
     * again.
     */
    protected int lastRow;

    private boolean dragging;

    /**
     * Copy of table.isEditing taken while the pointer is on an edge. When true, mousePressed
     * rebuilds the minimum from the cached items.
     */
    private boolean editing;

    private final static int DEFAULT_MIN_HEIGHT = 2;

    protected ElementStyle2[] columns;

    protected ModelNode6 rowEntry;

    protected int cellHeight;

    private RowHeightTable table;

    /**
     * Top y of dragRow, the sum of the heights of all rows above it.
     */
    protected int rowTop;

    /**
     * -1 until an edge is found. It is not reset on release, but mouseDragged also needs dragging
     * to be true.
     */
    protected int dragRow;

    /* (non-Javadoc)
     * @see java.awt.event.MouseListener#mouseEntered(java.awt.event.MouseEvent)
     */
    public void mouseEntered(java.awt.event.MouseEvent e) {
    }

    /* (non-Javadoc)
     * @see java.awt.event.MouseMotionListener#mouseDragged(java.awt.event.MouseEvent)
     */
    public void mouseDragged(java.awt.event.MouseEvent e) {
        if (dragging && dragRow > -1) {
            // Example: rowTop 40, minimum 16, pointer at 50. Since 50 < 56, the row snaps to 16,
            // and only if it is currently taller.
            if (e.getY() < rowTop + minRowHeight) {
                if (table.getRowHeight(dragRow) > minRowHeight) {
                    table.setRowHeight(dragRow, minRowHeight);
                    table.setRowHeightValue(dragRow, minRowHeight);
                }
            } else {
                // Example: with rowTop 40 and the pointer at 90, the row height becomes 50.
                int tmpHeight = Math.max(e.getY() - rowTop, minRowHeight);
                table.setRowHeight(dragRow, tmpHeight);
                table.setRowHeightValue(dragRow, tmpHeight);
            }
        }
    }

    /* (non-Javadoc)
     * @see java.awt.event.MouseListener#mousePressed(java.awt.event.MouseEvent)
     */
    public void mousePressed(java.awt.event.MouseEvent e) {
        // autoResize is set by mouseMoved only while the pointer is on an edge, so a press
        // anywhere else starts no drag.
        if (table.isAutoResize()) {
            dragging = true;
            if (editing) {
                minRowHeight = DEFAULT_MIN_HEIGHT;
                for (int i = columns.length - 1; i >= 0; i--) {
                    ElementStyle2 element = columns[i];
                    minRowHeight = Math.max(minRowHeight, element.getInnerHeight());
                }
            }
        }
    }

    public RowResizeHandler(RowHeightTable table) {
        super();
        this.table = table;
        lastRow = -1;
        dragRow = -1;
    }

    /* (non-Javadoc)
     * @see java.awt.event.MouseMotionListener#mouseMoved(java.awt.event.MouseEvent)
     */
    public void mouseMoved(java.awt.event.MouseEvent e) {
        if (dragging) {
            // No hit testing while dragging, so dragRow and rowTop stay fixed for the whole drag.
            return;
        }
        int row = -1;
        row = table.rowAtPoint(e.getPoint());
        if ((row >= 0) && (row < table.getRowCount())) {
            // Entered a different row: cache its cell bounds
            if (row != lastRow) {
                ((HierarchicalTableModel) table.getModel()).getRow(row);
                int column = table.columnAtPoint(e.getPoint());
                // For a column out of range, a warning is logged, the cache is cleared and the
                // cursor is left as it is.
                if (column < 0 || column >= table.getColumnCount()) {
                    Log.logStringWarning("ERROR - out of columns " + column + ", " + e.getPoint());
                    lastRow = -1;
                    return;
                }
                // Passing true makes the bounds include intercell spacing.
                Rectangle rect = table.getCellRect(row, table.columnAtPoint(e.getPoint()), true);
                this.cellY = rect.y;
                this.cellHeight = rect.height;
                this.lastRow = row;
            }
            int tmpRow = -1;
            // Example: cellY 40 and height 20. y from 57 to 59 is this row's bottom edge. y 40 or
            // 41 is the previous row's bottom edge, which row 0 does not have.
            if ((e.getY() >= cellY + cellHeight - 3) && (e.getY() < cellY + cellHeight)) {
                tmpRow = lastRow;
            } else if ((lastRow != 0) && ((e.getY() >= cellY) && (e.getY() < cellY + 2))) {
                tmpRow = lastRow - 1;
            }

            // Only rows whose model entry reports isLocked() as true can be resized.
            if ((tmpRow != -1) && (!((HierarchicalTableModel) table.getModel()).getRow(tmpRow).isLocked())) {
                tmpRow = -1;
            }

            // If currently on a resize area
            if (tmpRow != -1) {
                // The minimum and the top are recomputed only when the edge moves to a different
                // row.
                if (dragRow != tmpRow) {
                    dragRow = tmpRow;
                    rowEntry = ((HierarchicalTableModel) table.getModel()).getRow(dragRow);
                    columns = rowEntry.getItems();
                    minRowHeight = DEFAULT_MIN_HEIGHT;
                    for (int i = columns.length - 1; i >= 0; i--) {
                        ElementStyle2 element = columns[i];
                        minRowHeight = Math.max(minRowHeight, element.getInnerHeight());
                    }
                    rowTop = 0;
                    // Example: rows 0 and 1 of heights 20 and 30 give rowTop 50 for row 2.
                    for (int i = 0; i < dragRow; i++) {
                        rowTop += table.getRowHeight(i);
                    }
                }
                editing = table.isEditing();
                // A true autoResize marks that the next press should start a drag.
                table.setAutoResize(true);
                table.setCursor(Cursor.getPredefinedCursor(Cursor.N_RESIZE_CURSOR));
            } else if (tmpRow == -1) {
                table.setAutoResize(false);
                table.setCursor(Cursor.getDefaultCursor());
            }
        } else {
            // The message goes to standard output, and the cursor and autoResize are left as they
            // were.
            System.out.println("ERROR - out of rows" + row + ", " + e.getPoint());
        }
    }

    /* (non-Javadoc)
     * @see java.awt.event.MouseListener#mouseExited(java.awt.event.MouseEvent)
     */
    public void mouseExited(java.awt.event.MouseEvent e) {
    }

    /* (non-Javadoc)
     * @see java.awt.event.MouseListener#mouseReleased(java.awt.event.MouseEvent)
     */
    public void mouseReleased(java.awt.event.MouseEvent e) {
        // Clearing lastRow makes the next move re-cache bounds, since the dragged row's height has
        // changed.
        dragging = false;
        lastRow = -1;
    }

    /* (non-Javadoc)
     * @see java.awt.event.MouseListener#mouseClicked(java.awt.event.MouseEvent)
     */
    public void mouseClicked(java.awt.event.MouseEvent e) {
    }

}
