/*
 * Adapts an ItemList28 to a Swing TableModel with two columns. Column 0 shows each LabeledToggle's
 * enabled flag as an editable Boolean, and column 1 shows its description as a read-only String.
 * Row i is always the list's item at index i, and every row count and cell value is read from the
 * list on each call.
 */
package app.ui;

import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

/**
 * A simple table model for two columns: One of type Boolean and one of type String.
 */
public class BooleanStringTableModel implements TableModel {
    public static final int COLUMN_NAME = 1;
    public static final int COLUMN_SELECTED = 0;

    /**
     * Nothing is cached, so the row count tracks the list's current size.
     */
    private ItemList28 source;

    /**
     * Construct the table model for the given item list.
     */
    public BooleanStringTableModel(ItemList28 source) {
        this.source = source;
    }

    public int getColumnCount() {
        return 2;
    }

    public int getRowCount() {
        return source.size();
    }

    /**
     * Listeners are neither stored nor notified, so a table using this model sees list changes
     * only when it re-queries the model.
     */
    public void addTableModelListener(TableModelListener l) {
    }

    public void removeTableModelListener(TableModelListener l) {
    }

    /**
     * Any index other than 0 or 1 yields null.
     */
    public Class getColumnClass(int columnIndex) {
        Class clazz = null;

        if (columnIndex == COLUMN_SELECTED) {
            clazz = Boolean.class;
        } else if (columnIndex == COLUMN_NAME) {
            clazz = String.class;
        }

        return clazz;
    }

    public boolean isCellEditable(int rowIndex, int columnIndex) {
        boolean result = false;

        // Only the checkbox column is editable.
        if (columnIndex == COLUMN_SELECTED) {
            result = true;
        } else if (columnIndex == COLUMN_NAME) {
            result = false;
        }

        return result;
    }

    public Object getValueAt(int rowIndex, int columnIndex) {
        Object result = null;
        // The item is fetched before the column test, so a bad row index fails for any column.
        LabeledToggle item = source.getItemAt(rowIndex);

        if (columnIndex == COLUMN_SELECTED) {
            result = item.isEnabled();
        } else if (columnIndex == COLUMN_NAME) {
            result = item.getDescription();
        }

        return result;
    }

    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        // The column index is ignored and the value is cast to Boolean, relying on column 0 being
        // the only editable column.
        source.getItemAt(rowIndex).setEnabled(((Boolean) value).booleanValue());
    }

    public String getColumnName(int columnIndex) {
        return null;
    }

}
