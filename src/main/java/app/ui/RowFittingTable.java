/*
 * A JTable that can size each row to its tallest rendered cell and adjusts the selection on mouse
 * clicks. Every constructor passes its arguments to the matching JTable constructor and then
 * installs a CanvasMouseAdapter5. handleMouseEvent routes events to handleRowClick, which
 * subclasses may override.
 */
package app.ui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

public class RowFittingTable extends JTable {

    public RowFittingTable(TableModel model, TableColumnModel columnModel) {
        super(model, columnModel);
        installMouseListener();
    }

    public RowFittingTable(int rows, int columns) {
        super(rows, columns);
        installMouseListener();
    }

    public RowFittingTable() {
        installMouseListener();
    }

    final void onMouseEvent(MouseEvent event) {
    }

    public RowFittingTable(TableModel model, TableColumnModel columnModel, ListSelectionModel selectionModel) {
        super(model, columnModel, selectionModel);
        installMouseListener();
    }

    public RowFittingTable(TableModel model) {
        super(model);
        installMouseListener();
    }

    public RowFittingTable(Object[][] rowData, Object[] columnNames) {
        super(rowData, columnNames);
        installMouseListener();
    }

    public RowFittingTable(Vector data, Vector columnNames) {
        super(data, columnNames);
        installMouseListener();
    }

    private void installMouseListener() {
        addMouseListener(new CanvasMouseAdapter5(this));
    }

    /**
     * Asks each column's renderer for its component with the row's value, unselected and
     * unfocused, and keeps the largest preferred height. Example: cells 16 and 32 pixels high give
     * a row 32 high. With no columns, or with every height 0, the row keeps its current height.
     */
    public void fitRowHeight(int row) {
        int columnCount = getColumnCount();
        int maxHeight = 0;
        for (int column = 0; column < columnCount; column++) {
            Object value = getValueAt(row, column);
            TableCellRenderer cellRenderer = getCellRenderer(row, column);
            Component component = cellRenderer.getTableCellRendererComponent(this, value, false, false, row, column);
            Dimension preferredSize = component.getPreferredSize();
            int contentHeight = preferredSize.height;
            if (contentHeight > maxHeight) {
                maxHeight = contentHeight;
            }
        }
        if (maxHeight > 0) {
            setRowHeight(row, maxHeight);
        }
    }

    protected void handleRowClick(MouseEvent event) {
        int rowAtPoint = rowAtPoint(event.getPoint());
        // A click outside any row gives -1: the selection is cleared and any edit in progress is
        // committed.
        if (rowAtPoint < 0) {
            clearSelection();
            if (isEditing()) {
                getCellEditor().stopCellEditing();
            }
            return;
        }
        // A right click inside an existing selection keeps that whole selection; otherwise it
        // selects only the clicked row. Left clicks on a row change nothing here.
        if (SwingUtilities.isRightMouseButton(event)) {
            int selectedRowCount = getSelectedRowCount();
            if (selectedRowCount == 0) {
                setRowSelectionInterval(rowAtPoint, rowAtPoint);
                return;
            }
            int[] selectedRows = getSelectedRows();
            boolean found = false;
            for (int index = 0; !found && index < selectedRowCount; index++) {
                if (rowAtPoint == selectedRows[index]) {
                    found = true;
                }
            }
            if (!found) {
                setRowSelectionInterval(rowAtPoint, rowAtPoint);
            }
        }
    }

    public void fitAllRowHeights() {
        int rowCount = getRowCount();
        for (int row = 0; row < rowCount; row++) {
            fitRowHeight(row);
        }
    }

    final void handleMouseEvent(MouseEvent event) {
        handleRowClick(event);
    }
}
