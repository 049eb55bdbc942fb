/*
 * Exposes an ItemList3 as a two-column table: column 0 shows and edits each item's enabled flag as
 * a Boolean, and column 1 shows its description read-only. Rows map one-to-one to list indexes,
 * and every call reads the list live, so the table reflects the list's current size and items. The
 * listener methods keep nothing, so this model sends no change events.
 */
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

/**
 * Table model for a list of checkable entries
 */
public class ConfigTableModel implements TableModel {

    public static final int COL_CHECK = 0;
    public static final int COL_NAME = 1;

    private ItemList3 data;

    public ConfigTableModel(ItemList3 src) {
        data = src;
    }

    public void addTableModelListener(TableModelListener listener) {
    }

    /**
     * Any index other than the two columns yields null.
     */
    public Class getColumnClass(int columnIndex) {
        Class result = null;
        switch(columnIndex) {
            case COL_CHECK: {
                // The Class object is looked up once and cached in a static field shared by all
                // instances.
                result = (booleanClass == null ? (booleanClass = classForName("java.lang.Boolean")) : booleanClass);
                break;
            }
            case COL_NAME: {
                result = (stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);
                break;
            }
        }
        return result;
    }

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    public int getColumnCount() {
        return 2;
    }

    /**
     * Null for both columns, so no header text comes from this model.
     */
    public String getColumnName(int columnIndex) {
        return null;
    }

    public int getRowCount() {
        return data.size();
    }

    /**
     * Unknown column indexes return null.
     */
    public Object getValueAt(int rowIndex, int columnIndex) {
        Object result = null;
        Labeled2 item = data.getItem(rowIndex);
        switch(columnIndex) {
            case COL_CHECK: {
                result = item.isEnabled();
                break;
            }
            case COL_NAME: {
                result = item.getDescription();
                break;
            }
        }
        return result;
    }

    public boolean isCellEditable(int rowIndex, int columnIndex) {
        boolean result = false;
        switch(columnIndex) {
            case COL_CHECK: {
                result = true;
                break;
            }
        }
        return result;
    }

    public void removeTableModelListener(TableModelListener listener) {
    }

    /**
     * Ignores columnIndex and treats aValue as a Boolean; isCellEditable allows editing only in
     * COL_CHECK, whose column class is Boolean.
     */
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
        Labeled2 item = data.getItem(rowIndex);
        item.setEnabled((Boolean)aValue);
    }
    static Class stringClass;
    static Class booleanClass;
}
