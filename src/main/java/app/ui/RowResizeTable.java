/*
 * Table whose rows can be resized by dragging when resizable is set. updateCursor moves
 * resizeState from NONE to NORMAL when the pointer is within 4 pixels of a row's bottom edge.
 * handlePressed turns NORMAL into RESIZE_HOVER, resizeRow changes the height while dragging, and
 * handleReleased returns to NONE. Column width changes from the header are reported to
 * ElementLayoutListeners. refresh records row heights keyed by row contents, and close later
 * applies them again.
 */
package app.ui;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.CellEditor;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

public class RowResizeTable extends BaseTable implements Refreshable2 {
    /**
     * NONE (-1) means idle, NORMAL (0) means the pointer is on a row edge, and RESIZE_HOVER (1)
     * means a drag is under way.
     */
    public static final int RESIZE_HOVER = 1;
    protected int resizeState;
    public static final int NONE = -1;
    protected int resizingColumnIndex;
    /**
     * Lowest height a row may get; heights below 1 are replaced by it.
     */
    protected int defaultRowHeight = 1;
    protected JPopupMenu popupMenu;
    private Vector savedRowHeights;
    protected int hoverRow;
    protected TableColumn resizingColumn;
    protected Point lastDragPoint;
    /**
     * Row heights as last applied by setRowHeight; null until setRowHeight is first called.
     */
    protected int[] rowHeights;
    protected boolean resizable = false;
    protected Vector resizeListeners;
    public static final int NORMAL = 0;

    protected void installHeaderListeners() {
        tableHeader.addMouseListener(new ReleaseHandler(this));
        tableHeader.addMouseMotionListener(new DragListener2(this));
    }

    protected void maybeShowPopup(MouseEvent e) {
        // Popup triggers come on press on some platforms and on release on others, so both
        // handlers call this.
        if ((popupMenu != null) && e.isPopupTrigger()) {
            if (isEditing()) {
                CellEditor editor = getCellEditor();
                if (editor != null) {
                    editor.stopCellEditing();
                }
            }
            popupMenu.show(this, e.getX(), e.getY());
        }
    }


    public void removeResizeListener(ElementLayoutListener l) {
        resizeListeners.remove(l);
    }

    public void updateResizingColumn(MouseEvent e) {
        // Records the column the header is resizing, by model index, or NONE when there is none.
        resizingColumn = getTableHeader().getResizingColumn();
        if (resizingColumn != null) {
            resizingColumnIndex = resizingColumn.getModelIndex();
        } else {
            resizingColumnIndex = NONE;
        }
    }

    protected void handleReleased(MouseEvent e) {
        maybeShowPopup(e);
        resizeState = NONE;
    }

    public void refresh() {
        // Takes a snapshot of each row: an ArrayKey of all its cell values, holding the row height
        // as its index. close reads this snapshot.
        savedRowHeights = new Vector();
        int rowCount = getRowCount();
        for (int i = 0; i < rowCount; i++) {
            int count = getColumnCount();
            Object[] temp = new Object[count];
            for (int j = 0; j < count; j++) {
                temp[j] = getValueAt(i, j);
            }
            ArrayKey key = new ArrayKey(temp);
            key.setIndex(getRowHeight(i));
            savedRowHeights.add(key);
        }
    }


    protected void installListeners() {
        resizeState = NONE;
        addMouseListener(new MouseHandler3(this));
        addMouseMotionListener(new RowMotionHandler(this));
    }

    public RowResizeTable(SelectableTableModel rm) {
        super(rm);
        resizingColumnIndex = NONE;
        resizingColumn = null;
        resizeListeners = new Vector();
        installListeners();
        installHeaderListeners();
        // Registers this table with tableModel through setListener.
        tableModel.setListener(this);
    }

    public void updateCursor(MouseEvent e) {
        // Does nothing unless resizable is set.
        if (resizable) {
            Point pp = e.getPoint();
            int row = rowAtPoint(pp);
            hoverRow = row;

            boolean hit = false;
            // The bottom edge of the hovered row is the sum of the heights of rows 0 to row. For
            // example, three rows of 20 with y at 38 give row 1 and a bottom edge of 40, which is
            // a hit because 38 lies within 36 to 44. Below the last row, rowAtPoint gives -1, so
            // the sum is 0 and only points near the top edge count as hits.
            row++;
            int rowbottom = 0;
            for (int i = 0; i < row; i++) {
                rowbottom += getRowHeight(i);
            }
            if (pp.y >= (rowbottom - 4) && pp.y <= (rowbottom + 4)) {
                hit = true;
            }
            if (hit) {
                resizeState = NORMAL;
                setCursor(Cursor.getPredefinedCursor(Cursor.N_RESIZE_CURSOR));
            } else {
                resizeState = NONE;
                setCursor(Cursor.getDefaultCursor());
            }
        }
    }

    public void autoSizeRows() {
        int count = getRowCount();
        for (int i = 0; i < count; i++) {
            autoSizeRow(i);
        }
    }

    public void resizeRow(MouseEvent e) {
        // Acts only while dragging. Each delta is measured from the previous event, e.g. a height
        // of 20 dragged from y 40 to 45 becomes 25. Heights below the default are refused, but
        // lastDragPoint still moves on.
        if (resizeState == RESIZE_HOVER) {
            Point pt = e.getPoint();
            int delta = pt.y - lastDragPoint.y;
            lastDragPoint = pt;
            int nh = getRowHeight(hoverRow) + delta;
            if (nh >= getDefaultRowHeight()) {
                setRowHeight(hoverRow, nh);
            }
        }
    }

    public boolean contains(Point p) {
        // While a row drag is under way, the table reports no point as inside itself.
        if (resizeState != RESIZE_HOVER) {
            return super.contains(p);
        }
        return false;
    }

    public void setResizable(boolean b) {
        resizable = b;
    }

    public void notifyWidthChanged(MouseEvent e) {
        // Notifies only while the header has a resizing column, passing its model index and
        // current width to each listener.
        if (resizingColumn != null) {
            Iterator i = resizeListeners.iterator();
            while (i.hasNext()) {
                ElementLayoutListener l = (ElementLayoutListener) i
                        .next();
                l.onResize(resizingColumnIndex, resizingColumn
                        .getWidth());
            }
        }
    }

    public JPopupMenu getPopupMenu() {
        return popupMenu;
    }

    public void close() {
        // Needs refresh to have run first, since savedRowHeights is created only there. Each row
        // is matched to a snapshot by ArrayKey equality on its cell values, not by row index, and
        // rows with no match keep their height.
        int count = getRowCount();
        for (int i = 0; i < count; i++) {
            int cc = getColumnCount();
            Object[] temp = new Object[cc];
            for (int j = 0; j < cc; j++) {
                temp[j] = getValueAt(i, j);
            }
            ArrayKey key = new ArrayKey(temp);
            int index = savedRowHeights.indexOf(key);
            if (index >= 0) {
                key = (ArrayKey) savedRowHeights.get(index);
                setRowHeight(i, key.getIndex());
            }
        }
    }

    public void updateUI() {
        super.updateUI();
        int rc = getRowCount();
        // After a look-and-feel update, calls setRowHeight again with the stored height of row 0,
        // which rebuilds and reapplies the per-row heights.
        if (rc > 0 && rowHeights != null) {
            setRowHeight(0, rowHeights[0]);
        }
    }

    public void setRowHeight(int row, int rowHeight) {
        // A height below 1 is replaced by the default before it reaches JTable, which rejects
        // heights of zero or less.
        super.setRowHeight(row, rowHeight < 1 ? getDefaultRowHeight() : rowHeight);
        // Captures all current heights, then records the requested raw value for row, which must
        // be below getRowCount.
        rowHeights = new int[getRowCount()];
        for (int i = 0; i < rowHeights.length; i++) {
            rowHeights[i] = getRowHeight(i);
        }
        rowHeights[row] = rowHeight;
        // resetting the uniform height clears the per-row heights, so they are applied again
        setRowHeight(30);
        // Reapplies each row's height, using the default for values below 1; e.g. with default 1,
        // a request of 0 for row 2 leaves row 2 at 1.
        for (int i = 0; i < rowHeights.length; i++) {
            int rh = rowHeights[i];
            if (rh < 1) {
                rh = getDefaultRowHeight();
                rowHeights[i] = rh;
            }
            super.setRowHeight(i, rh);
        }
    }

    protected void selectRowAt(MouseEvent e) {
        int row = rowAtPoint(e.getPoint());
        // A press outside all rows clears the selection and stops editing.
        if (row < 0) {
            clearSelection();
            if (isEditing()) {
                getCellEditor().stopCellEditing();
            }
        } else if (SwingUtilities.isRightMouseButton(e)) {
            int sel = getSelectedRowCount();
            if (sel == 0) {
                setRowSelectionInterval(row, row);
            } else {
                int[] selected = getSelectedRows();
                boolean found = false;
                for (int i = 0; !found && i < sel; i++) {
                    if (row == selected[i]) {
                        found = true;
                    }
                }
                if (!found) {
                    setRowSelectionInterval(row, row);
                }
            }
        }
    }

    public boolean contains(int x, int y) {
        if (resizeState != RESIZE_HOVER) {
            return super.contains(x, y);
        }
        return false;
    }

    public void setPopupMenu(JPopupMenu popupMenu2) {
        popupMenu = popupMenu2;
    }

    public boolean isResizable() {
        return resizable;
    }

    public void addResizeListener(ElementLayoutListener l) {
        // A listener is registered at most once.
        if (resizeListeners.indexOf(l) < 0) {
            resizeListeners.add(l);
        }
    }

    public void autoSizeRow(int row) {
        int max = 0;
        int count = getColumnCount();
        // Each cell is rendered at its column's width so that its preferred height fits that
        // width, and the row takes the largest; e.g. cells needing 16 and 48 give 48. With no
        // columns, max stays 0 and setRowHeight applies the default.
        for (int i = 0; i < count; i++) {
            Object value = getModel().getValueAt(row, i);
            TableCellRenderer renderer = getCellRenderer(row, i);
            Component c = renderer.getTableCellRendererComponent(this,
                    value, false, false, row, i);
            c.setSize(getColumnModel().getColumn(i).getWidth(), c
                    .getHeight());
            int height = c.getPreferredSize().height;
            if (height > max) {
                max = height;
            }
        }
        setRowHeight(row, max);
    }

    public void setDefaultRowHeight(int i) {
        defaultRowHeight = i;
    }

    public int getDefaultRowHeight() {
        return defaultRowHeight;
    }

    protected void handlePressed(MouseEvent e) {
        selectRowAt(e);
        maybeShowPopup(e);
        // A press on a row edge (NORMAL, set by updateCursor) starts a drag from this point. The
        // cell edit is stopped so that no editor stays open during the drag.
        if (resizeState == NORMAL) {
            lastDragPoint = e.getPoint();
            resizeState = RESIZE_HOVER;
            if (isEditing()) {
                CellEditor editor = getCellEditor();
                if (editor != null) {
                    editor.stopCellEditing();
                }
            }
        }
    }

    public void setHeaderHeight(int i) {
        // Passes i to setAlignment of each column header renderer that is a
        // SortableHeaderRenderer; other renderers are left alone.
        int count = getColumnModel().getColumnCount();
        for (int a = 0; a < count; a++) {
            TableCellRenderer renderer = getColumnModel().getColumn(a).getHeaderRenderer();
            if (renderer instanceof SortableHeaderRenderer) {
                SortableHeaderRenderer glassHeaderRenderer = (SortableHeaderRenderer) renderer;
                glassHeaderRenderer.setAlignment(i);
            }
        }
    }

}
