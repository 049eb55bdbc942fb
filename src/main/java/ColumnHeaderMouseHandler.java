import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.table.JTableHeader;

/**
 * Sorts a table by the header column the user clicks on.
 */
public class ColumnHeaderMouseHandler implements MouseListener, MouseMotionListener
{
    /** Column selection. */
    private SortableTableModel columnSelection;

    /** Column state. */
    private SortHeaderRenderer columnState;

    /** Selected column. */
    private int selectedColumn;

    /** Previous column. */
    private transient int previousColumn;

    /** Callback. */
    private Refreshable callback;

    /**
     * Sorts by the pressed column; a second click on the same column
     * inverts the order.
     */
    public void mouseReleased(MouseEvent e)
    {
        // The component is always the header this handler is registered on, so the cast holds only
        // while it is attached to a JTableHeader.
        JTableHeader header = (JTableHeader) e.getComponent();
        // A release that ends a resize is ignored, as is one after a drag or a press on an
        // unsortable column, since those set selectedColumn to -1.
        if (header.getResizingColumn() == null && selectedColumn != -1)
        {
            SortableTableModel mod = (SortableTableModel) header.getTable().getModel();
            boolean ascending = mod.isAscending();
            // previousColumn holds the column of the press before this one, so two presses on the
            // same column flip the order.
            if (previousColumn == selectedColumn)
            {
                ascending = !ascending;
            }
            else
            {
                // A new column, or one after a cancelled press, always starts descending.
                ascending = false;
            }
            // The model's direction is set before refreshView and the sort, so refreshView already
            // sees the new direction.
            mod.setAscending(ascending);
            if (callback != null)
            {
                callback.refreshView();
            }
            mod.setSortColumn(selectedColumn, ascending);
            if (callback != null)
            {
                callback.reset();
            }
            // Clears the pressed-column highlight drawn by the renderer.
            columnState.setSortedColumn(-1);
            header.repaint();
        }
    }

    public void mouseMoved(MouseEvent e)
    {
    }

    public void setCallback(Refreshable call)
    {
        callback = call;
    }

    public Refreshable getCallback()
    {
        return callback;
    }

    /**
     * Cancels the pending sort when a column is dragged or resized.
     */
    public void mouseDragged(MouseEvent e)
    {
        JTableHeader header = (JTableHeader) e.getComponent();
        if (header.getDraggedDistance() > 0 || header.getResizingColumn() != null)
        {
            columnState.setSortedColumn(-1);
            selectedColumn = -1;
        }
    }

    /**
     * Remembers the pressed column if it can be sorted.
     */
    public void mousePressed(MouseEvent e)
    {
        // Saved before this press changes selectedColumn, so mouseReleased can tell a repeat
        // click.
        previousColumn = selectedColumn;
        JTableHeader header = (JTableHeader) e.getComponent();
        if (header.getResizingColumn() == null && header.getDraggedDistance() < 1)
        {
            int columnIx = header.columnAtPoint(e.getPoint());
            // The header index is a view index; the model index is used because columns can be
            // reordered.
            int actualColumnIx = header.getTable().convertColumnIndexToModel(columnIx);
            if (columnSelection.isColumnSortable(actualColumnIx))
            {
                selectedColumn = header.getTable().convertColumnIndexToModel(columnIx);
                columnState.setSortedColumn(selectedColumn);
                header.repaint();
                // A running edit is stopped so its value is committed before the rows are
                // reordered.
                if (header.getTable().isEditing())
                {
                    header.getTable().getCellEditor().stopCellEditing();
                }
            }
            else
            {
                selectedColumn = -1;
            }
        }
    }

    public void mouseExited(MouseEvent e)
    {
    }

    /**
     * Constructor.
     * 
     * @param columnSel
     *            the model telling which columns can be sorted
     * @param columnSt
     *            the renderer showing the pressed column
     */
    public ColumnHeaderMouseHandler(SortableTableModel columnSel, SortHeaderRenderer columnSt)
    {
        this.columnSelection = columnSel;
        this.columnState = columnSt;
    }

    public void mouseEntered(MouseEvent e)
    {
    }

    public void setColumnSelection(SortableTableModel mod)
    {
        this.columnSelection = mod;
    }

    public void mouseClicked(MouseEvent e)
    {
    }
}
