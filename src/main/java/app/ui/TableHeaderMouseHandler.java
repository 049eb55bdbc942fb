/*
 * Turns a header click on a selectable column into a column-wide selection in the table model. A
 * press records the column and marks it as sorted. The matching release sets the model's enabled
 * flag, selects that column and clears the marker. Dragging or resizing cancels by setting
 * selectedColumn to -1. selectedColumn and pressedColumn carry state from press through drag to
 * release, so the three handlers depend on that order.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.table.JTableHeader;

public class TableHeaderMouseHandler implements MouseListener, MouseMotionListener {

    private SelectableTableModel columnModel;
    private SortableHeaderRenderer sortHandler;
    /**
     * Model index of the last press that hit a selectable column, or -1 when none was hit or the
     * press was cancelled; it starts at 0.
     */
    private int selectedColumn;
    /**
     * Holds selectedColumn as it was before the current press, so the release can tell whether the
     * same column was pressed twice in a row.
     */
    private transient int pressedColumn;
    /**
     * Optional; when null, the refresh and close calls on release are skipped.
     */
    private Refreshable2 listener;

    public TableHeaderMouseHandler(SelectableTableModel columnModel, SortableHeaderRenderer sortHandler) {
        this.columnModel = columnModel;
        this.sortHandler = sortHandler;
    }

    public void setTableModel(SelectableTableModel columnModel) {
        this.columnModel = columnModel;
    }

    public void setListener(Refreshable2 listener) {
        this.listener = listener;
    }

    public Refreshable2 getListener() {
        return listener;
    }

    public void mouseEntered(MouseEvent e) {
    }

    public void mouseExited(MouseEvent e) {
    }

    public void mousePressed(MouseEvent e) {
        pressedColumn = selectedColumn;
        
        JTableHeader header = (JTableHeader) e.getComponent();
        // During a resize or drag the press is ignored, and selectedColumn keeps its earlier
        // value.
        if (header.getResizingColumn() == null && header.getDraggedDistance() < 1) {
            // A point past the last column gives -1, which JTable converts to -1 unchanged, so
            // canSelect decides for -1 as well.
            int clickedColumn = header.columnAtPoint(e.getPoint());
            int convertedColumn = header.getTable().convertColumnIndexToModel(clickedColumn);
            if (columnModel.canSelect(convertedColumn)) {
                selectedColumn = header.getTable().convertColumnIndexToModel(clickedColumn);
                sortHandler.setSortedColumn(selectedColumn);
                header.repaint();
                // Ends any edit in progress before the column selection changes the rows.
                if (header.getTable().isEditing()) {
                    header.getTable().getCellEditor().stopCellEditing();
                }
            } else {
                selectedColumn = -1;
            }
        }
    }

    public void mouseReleased(MouseEvent e) {
        JTableHeader header = (JTableHeader) e.getComponent();
        // Acts only when the press chose a selectable column and no resize is under way.
        if (header.getResizingColumn() == null && this.selectedColumn != -1) {
            // Reads the model from the table itself, not from columnModel; a ClassCastException
            // follows if the table's model is not a SelectableTableModel.
            SelectableTableModel tableModel = (SelectableTableModel) header.getTable().getModel();
            
            // Trace: with selectedColumn 0, pressing column 2 gives pressed 0 and selected 2, so
            // the release sets true. Pressing column 2 again gives pressed 2 and selected 2, so
            // the release flips true to false.
            boolean isEnabled = tableModel.isEnabled();
            // A repeated column flips the enabled state; a newly pressed column always starts at
            // true.
            boolean toggle = this.pressedColumn == this.selectedColumn ? !isEnabled : true;
            
            // The order is setEnabled, refresh, selectRow, then close, so the listener is
            // refreshed before the rows change and closed after.
            tableModel.setEnabled(toggle);
            if (this.listener != null) {
                this.listener.refresh();
            }
            
            tableModel.selectRow(this.selectedColumn, toggle);
            if (this.listener != null) {
                this.listener.close();
            }
            
            // Clears the sorted marker the press set and repaints the header.
            sortHandler.setSortedColumn(-1);
            header.repaint();
        }
    }

    public void mouseClicked(MouseEvent theEvent) {

    }

    public void mouseDragged(MouseEvent e) {
        JTableHeader header = (JTableHeader) e.getComponent();
        // Any drag distance or active resize sets selectedColumn to -1, so the following release
        // does nothing.
        if (header.getDraggedDistance() > 0 || header.getResizingColumn() != null) {
            sortHandler.setSortedColumn(-1);
            selectedColumn = -1;
        }
    }

    public void mouseMoved(MouseEvent e) {
    }
}
