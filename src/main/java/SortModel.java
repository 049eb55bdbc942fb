/*
 * Keeps an index array mapping each displayed row to a row of the wrapped model and passes every
 * read and write through it. A change event from the wrapped model rebuilds the array in natural
 * order, reapplies the last sort and is passed on with the same row numbers, which refer to the
 * wrapped model's order. attachTable is needed only for sorting by header click; sortBy can also
 * be called directly.
 */
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Comparator;

import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

/**
 * Shows the rows of another table model sorted by one column. A click on a column header of the
 * attached table sorts by that column; a second click on it reverses the order.
 */
public class SortModel extends AbstractTableModel implements TableModelListener {
    private final TableModel model;
    /**
     * rows[i] is the wrapped model's index of displayed row i; after resetRows its length equals
     * the wrapped row count.
     */
    private Integer[] rows = new Integer[0];
    /**
     * -1 until the first sort; while it stays -1, resetRows keeps the wrapped order.
     */
    private int sortColumn = -1;
    private boolean ascending = true;

    public SortModel(TableModel model) {
        this.model = model;
        model.addTableModelListener(this);
        resetRows();
    }

    public void attachTable(final JTable table) {
        table.getTableHeader().addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                // The x position becomes a view column and then a model column, so reordered
                // columns still sort by the column clicked; a click past the last column gives -1
                // and is ignored.
                int column = table.convertColumnIndexToModel(table.getColumnModel().getColumnIndexAtX(e.getX()));
                // Example: two clicks on column 2 sort it ascending and then descending; a click
                // on column 3 next starts ascending again.
                if (column >= 0)
                    sortBy(column, column == sortColumn ? !ascending : true);
            }
        });
    }

    public void sortBy(final int column, final boolean ascending) {
        this.sortColumn = column;
        this.ascending = ascending;
        // Arrays.sort on objects is stable, so rows with equal values keep their previous relative
        // order.
        Arrays.sort(rows, new Comparator() {
            public int compare(Object a, Object b) {
                Object va = model.getValueAt(((Integer) a).intValue(), column);
                Object vb = model.getValueAt(((Integer) b).intValue(), column);
                // Nulls sort before any value, values of the same Comparable class use compareTo,
                // and anything else is compared by its text: the Integer 10 against the String "9"
                // compares "10" with "9" and comes first.
                int result = va == null ? (vb == null ? 0 : -1) : vb == null ? 1
                        : (va instanceof Comparable && va.getClass() == vb.getClass()) ? ((Comparable) va).compareTo(vb)
                        : va.toString().compareTo(vb.toString());
                // Negating reverses the whole order, so in descending order nulls come last.
                return ascending ? result : -result;
            }
        });
        fireTableDataChanged();
    }

    private void resetRows() {
        rows = new Integer[model.getRowCount()];
        for (int i = 0; i < rows.length; i++)
            rows[i] = new Integer(i);
        if (sortColumn >= 0)
            sortBy(sortColumn, ascending);
    }

    public void tableChanged(TableModelEvent e) {
        resetRows();
        fireTableChanged(new TableModelEvent(this, e.getFirstRow(), e.getLastRow(), e.getColumn(), e.getType()));
    }

    public int getRowCount() {
        return rows.length;
    }

    public int getColumnCount() {
        return model.getColumnCount();
    }

    public String getColumnName(int column) {
        return model.getColumnName(column);
    }

    public Class getColumnClass(int column) {
        return model.getColumnClass(column);
    }

    public Object getValueAt(int row, int column) {
        return model.getValueAt(rows[row].intValue(), column);
    }

    public boolean isCellEditable(int row, int column) {
        return model.isCellEditable(rows[row].intValue(), column);
    }

    public void setValueAt(Object value, int row, int column) {
        model.setValueAt(value, rows[row].intValue(), column);
    }
}
