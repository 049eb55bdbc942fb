/*
 * A SortableTable with drag-resizable rows, a popup menu, row heights saved by content, and
 * column-resize notification. The constructor adds ToggleMouseAdapter and MouseMotionHandler to
 * the table and ReleaseMouseAdapter and DragListener to the header, then attaches the table to the
 * sort model. Row resizing runs on resizeState: updateResizeCursor moves between NONE and HOVERING
 * near a row's bottom edge, beginRowResize moves HOVERING to RESIZING, dragRow applies vertical
 * movement, and handleHeaderRelease returns to NONE. refreshView snapshots heights by row values
 * and reset restores them after rows move.
 */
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

public class MouseHandlerOwner extends SortableTable implements Refreshable {
    /**
     * Snapshot of every row's height, rebuilt by each setRowHeight(int, int); updateUI restores
     * row 0 from it.
     */
    protected int[] rowHeights;
    /**
     * Lower bound for dragRow, and the value used for heights below 1 in setRowHeight.
     */
    protected int minimumRowHeight = 1;
    protected JPopupMenu popupMenu;
    /**
     * One ValueArrayKey per row from the last refreshView; null until refreshView runs, so reset
     * must not be called first.
     */
    private Vector rowKeys;
    protected Vector columnListeners;
    protected boolean resizeEnabled = false;
    public static final int NONE = -1;
    public static final int HOVERING = 0;
    public static final int RESIZING = 1;
    /**
     * Holds one of NONE, HOVERING and RESIZING
     * (-1, 0 and 1).
     */
    protected int resizeState;
    /**
     * Row under the pointer at the last updateResizeCursor, -1 below the last row; dragRow resizes
     * this row.
     */
    protected int hoveredRow;
    /**
     * Pointer position at the previous drag step, so each dragRow adds only the movement since
     * then.
     */
    protected Point lastDragPoint;
    protected TableColumn resizingColumn;
    /**
     * Model index of resizingColumn, or -1 when no column is captured.
     */
    protected int resizingColumnIndex;

    public MouseHandlerOwner(SortModel model) {
        super(model);
        this.resizingColumnIndex = -1;
        this.resizingColumn = null;
        this.columnListeners = new Vector();
        addMouseHandlers();
        addHeaderListeners();
        this.sortModel.attachTable(this);
    }

    public void setResizeEnabled(boolean enabled) {
        this.resizeEnabled = enabled;
    }

    public boolean isResizeEnabled() {
        return this.resizeEnabled;
    }

    /**
     * Only a press arriving while HOVERING starts a resize; any open cell edit is committed first
     * so it does not span the height change.
     */
    protected void beginRowResize(MouseEvent e) {
        selectRowAt(e);
        showPopupIfTriggered(e);
        if (this.resizeState == HOVERING) {
            this.lastDragPoint = e.getPoint();
            this.resizeState = RESIZING;
            if (isEditing()) {
                CellEditor editor = getCellEditor();
                if (editor != null) {
                    editor.stopCellEditing();
                }
            }
        }
    }

    /**
     * Popup triggers fire on press on some platforms and on release on others, which is why both
     * beginRowResize and handleHeaderRelease call this.
     */
    protected void showPopupIfTriggered(MouseEvent e) {
        if (this.popupMenu != null && e.isPopupTrigger()) {
            if (isEditing()) {
                CellEditor editor = getCellEditor();
                if (editor != null) {
                    editor.stopCellEditing();
                }
            }
            this.popupMenu.show(this, e.getX(), e.getY());
        }
    }

    // Remembers each row's height, keyed by the row's cell values.
    public void refreshView() {
        // A new list replaces the previous snapshot rather than merging with it.
        this.rowKeys = new Vector();
        int rowCount = getRowCount();
        for (int row = 0; row < rowCount; row++) {
            int colCount = getColumnCount();
            Object[] rowValues = new Object[colCount];
            for (int col = 0; col < colCount; col++) {
                rowValues[col] = getValueAt(row, col);
            }
            ValueArrayKey key = new ValueArrayKey(rowValues);
            // The key's selected-index slot carries the row height for reset to read back.
            key.setSelectedIndex(getRowHeight(row));
            this.rowKeys.add(key);
        }
    }

    public void reset() {
        int rowCount = getRowCount();
        for (int row = 0; row < rowCount; row++) {
            int colCount = getColumnCount();
            Object[] rowValues = new Object[colCount];
            for (int col = 0; col < colCount; col++) {
                rowValues[col] = getValueAt(row, col);
            }
            ValueArrayKey key = new ValueArrayKey(rowValues);
            // Matching uses ValueArrayKey equality on cell values; rows with identical values all
            // take the first saved height, and unmatched rows keep their current height.
            int rowIndex = this.rowKeys.indexOf(key);
            if (rowIndex >= 0) {
                ValueArrayKey prevKey = (ValueArrayKey) this.rowKeys.get(rowIndex);
                setRowHeight(row, prevKey.getSelectedIndex());
            }
        }
    }

    public void updateUI() {
        super.updateUI();
        // JTable's constructor calls updateUI before rowHeights is set, hence the null check.
        if (getRowCount() > 0 && this.rowHeights != null) {
            setRowHeight(0, this.rowHeights[0]);
        }
    }

    public boolean contains(int x, int y) {
        // While RESIZING, hit tests against the table fail, and the Point overload below behaves
        // the same.
        if (this.resizeState == RESIZING) {
            return false;
        }
        return super.contains(x, y);
    }

    protected void addHeaderListeners() {
        this.tableHeader.addMouseListener(new ReleaseMouseAdapter(this));
        this.tableHeader.addMouseMotionListener(new DragListener(this));
    }

    public boolean contains(Point p) {
        if (this.resizeState == RESIZING) {
            return false;
        }
        return super.contains(p);
    }

    protected void addMouseHandlers() {
        this.resizeState = NONE;
        addMouseListener(new ToggleMouseAdapter(this));
        addMouseMotionListener(new MouseMotionHandler(this));
    }

    public void setHeaderAlignment(int alignment) {
        int colCount = getColumnModel().getColumnCount();
        for (int col = 0; col < colCount; col++) {
            TableCellRenderer renderer = getColumnModel().getColumn(col).getHeaderRenderer();
            if (renderer instanceof SortHeaderRenderer) {
                ((SortHeaderRenderer) renderer).setButtonAlignment(alignment);
            }
        }
    }

    /**
     * Example: last y 100, now 106, row 20 tall gives 26; a shrink below the minimum is skipped,
     * but lastDragPoint still advances.
     */
    public void dragRow(MouseEvent e) {
        if (this.resizeState == RESIZING) {
            Point currentDragPoint = e.getPoint();
            int dy = currentDragPoint.y - this.lastDragPoint.y;
            this.lastDragPoint = currentDragPoint;
            int rowHeight = getRowHeight(this.hoveredRow) + dy;
            if (rowHeight >= getMinimumRowHeight()) {
                setRowHeight(this.hoveredRow, rowHeight);
            }
        }
    }

    /**
     * rowIndex must be below getRowCount(). Every row's height is snapshotted, the default is
     * reset to 30, and the snapshot is reapplied, so each call touches all rows.
     */
    public void setRowHeight(int rowIndex, int rowHeight) {
        super.setRowHeight(rowIndex, rowHeight);
        this.rowHeights = new int[getRowCount()];
        for (int i = 0; i < this.rowHeights.length; i++) {
            this.rowHeights[i] = getRowHeight(i);
        }
        this.rowHeights[rowIndex] = rowHeight;
        // resetting the default height clears per-row heights, so reapply them
        setRowHeight(30);
        for (int i2 = 0; i2 < this.rowHeights.length; i2++) {
            int height = this.rowHeights[i2];
            if (height < 1) {
                height = getMinimumRowHeight();
                // The minimum is also written back to the snapshot so rowHeights matches the
                // table.
                this.rowHeights[i2] = height;
            }
            super.setRowHeight(i2, height);
        }
    }

    public void setMinimumRowHeight(int minimumRowHeight) {
        this.minimumRowHeight = minimumRowHeight;
    }

    public int getMinimumRowHeight() {
        return this.minimumRowHeight;
    }

    public void setPopupMenu(JPopupMenu popupMenu) {
        this.popupMenu = popupMenu;
    }

    public JPopupMenu getPopupMenu() {
        return this.popupMenu;
    }

    public void fitAllRows() {
        int rowCount = getRowCount();
        for (int row = 0; row < rowCount; row++) {
            fitRowHeight(row);
        }
    }

    /**
     * Each renderer is first sized to its column width so wrapping renderers report height for
     * that width; the row takes the tallest preferred height.
     */
    public void fitRowHeight(int rowIndex) {
        int colCount = getColumnCount();
        int maxRowHeight = 0;
        for (int col = 0; col < colCount; col++) {
            Object value = getValueAt(rowIndex, col);
            TableCellRenderer renderer = getCellRenderer(rowIndex, col);
            Component c = renderer.getTableCellRendererComponent(this, value, false, false, rowIndex, col);
            c.setSize(getColumnModel().getColumn(col).getWidth(), c.getHeight());
            int rowHeight2 = c.getPreferredSize().height;
            if (rowHeight2 > maxRowHeight) {
                maxRowHeight = rowHeight2;
            }
        }
        setRowHeight(rowIndex, maxRowHeight);
    }

    public void captureResizingColumn(MouseEvent e) {
        // The header reports a column only during a column drag; it is kept here for
        // notifyColumnListeners.
        TableColumn capturedResizingColumn = getTableHeader().getResizingColumn();
        this.resizingColumn = capturedResizingColumn;
        if (capturedResizingColumn != null) {
            this.resizingColumnIndex = capturedResizingColumn.getModelIndex();
        } else {
            this.resizingColumnIndex = -1;
        }
    }

    public void addColumnListener(ColumnResizeListener listener) {
        // Adding the same listener twice has no effect.
        if (this.columnListeners.indexOf(listener) < 0) {
            this.columnListeners.add(listener);
        }
    }

    public void removeColumnListener(ColumnResizeListener listener) {
        this.columnListeners.remove(listener);
    }

    public void notifyColumnListeners(MouseEvent e) {
        // With no captured column nothing is sent; otherwise each listener gets the model index
        // and current width.
        if (this.resizingColumn != null) {
            Iterator it = this.columnListeners.iterator();
            while (it.hasNext()) {
                ColumnResizeListener listener = (ColumnResizeListener) it.next();
                listener.onColumnResized(this.resizingColumnIndex, this.resizingColumn.getWidth());
            }
        }
    }

    /**
     * Example: rows 20, 20 and 30 tall, pointer y 38 gives row 1 with bottom 40, inside 36 to 44,
     * so HOVERING; a point below an edge maps to the next row, so only the last 4 pixels inside a
     * row qualify.
     */
    public void updateResizeCursor(MouseEvent e) {
        // With resizing disabled, state and cursor are left as they are.
        if (this.resizeEnabled) {
            Point p = e.getPoint();
            int row = rowAtPoint(p);
            this.hoveredRow = row;
            int rowMin = 0;
            for (int i = 0; i < row + 1; i++) {
                rowMin += getRowHeight(i);
            }
            // within 4 pixels of the row's bottom edge the row can be resized
            if (p.y >= rowMin - 4 && p.y <= rowMin + 4) {
                this.resizeState = HOVERING;
                setCursor(Cursor.getPredefinedCursor(Cursor.N_RESIZE_CURSOR));
                return;
            }
            this.resizeState = NONE;
            setCursor(Cursor.getDefaultCursor());
        }
    }

    protected void handleHeaderRelease(MouseEvent e) {
        showPopupIfTriggered(e);
        // Any release on the header ends a resize or hover state.
        this.resizeState = NONE;
    }

    /**
     * Clicking outside any row clears the selection and stops editing. A right-click on an
     * unselected row selects only that row, a right-click inside the selection keeps it, and left
     * clicks change nothing here.
     */
    protected void selectRowAt(MouseEvent e) {
        int row = rowAtPoint(e.getPoint());
        if (row < 0) {
            clearSelection();
            if (isEditing()) {
                getCellEditor().stopCellEditing();
                return;
            }
            return;
        }
        if (SwingUtilities.isRightMouseButton(e)) {
            int selectionCount = getSelectedRowCount();
            if (selectionCount == 0) {
                setRowSelectionInterval(row, row);
                return;
            }
            int[] selectedRows = getSelectedRows();
            boolean selected = false;
            for (int i = 0; !selected && i < selectionCount; i++) {
                if (row == selectedRows[i]) {
                    selected = true;
                }
            }
            if (!selected) {
                setRowSelectionInterval(row, row);
            }
        }
    }
}
