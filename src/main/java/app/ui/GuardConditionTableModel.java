/*
 * Swing table model showing guard-condition elements as rows with three string columns: name,
 * guard condition and expression. The rows are a copy of the given collection, taken at
 * construction and changed later through addElement and removeElement. Only the name column is
 * editable, and an edit is kept in a ValueHolder2 in the shared conditionNames table keyed by the
 * element, not in the element itself, so the caller holding that table sees the pending names.
 * Listener registration does nothing, so this model never notifies views of changes.
 */
package app.ui;

import java.util.Hashtable;

import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

public class GuardConditionTableModel implements TableModel {
    public static final int NAME_COLUMN = 0;
    public static final int GUARD_COLUMN = 1;
    public static final int EXPRESSION_COLUMN = 2;
    public static final String[] COLUMN_NAMES =
        new String[] { "Name", "Guard Condition", "Expression" };

    private final MetaModelCollection rows;
    /**
     * Shared with the caller: maps a row element to the ValueHolder2 holding its edited name, with
     * entries created lazily by setValueAt.
     */
    private final Hashtable conditionNames;

    /**
     * Rows go into a new collection, so adding or removing rows here leaves the passed collection
     * as it was.
     */
    public GuardConditionTableModel(MetaModelCollection items, Hashtable editedNames) {
        conditionNames = editedNames;
        rows = new MetaModelElementCollection();
        ModelElement5[] array = items.toArray();
        int size = array.length;
        for (int i = 0; i < size; ++i) {
            rows.add(array[i]);
        }
    }

    public void removeTableModelListener(TableModelListener listener) {
    }

    public int getColumnCount() {
        return COLUMN_NAMES.length;
    }

    /**
     * Every column reports String, resolved once through reflection and cached in the static
     * stringClass.
     */
    public Class getColumnClass(int columnIndex) {
        if (stringClass == null) {
            return stringClass = classForName("java.lang.String");
        } else {
            return stringClass;
        }
    }

    public void addElement(ModelElement5 element) {
        rows.add(element);
    }

    public void addTableModelListener(TableModelListener listener) {
    }

    public Object getValueAt(int rowIndex, int columnIndex) {
        String result = null;
        ModelElement5 condition = rows.getElement(rowIndex);
        if (columnIndex == NAME_COLUMN) {
            // An edited name held in conditionNames takes precedence over the element's own name.
            ValueHolder2 model = (ValueHolder2) conditionNames.get(condition);
            if (model != null)
                result = model.getValue();
            else
                result = condition.getName();
        } else if (columnIndex == GUARD_COLUMN) {
            result = condition.getStringOf("guardCondition");
        } else if (columnIndex == EXPRESSION_COLUMN) {
            result = condition.getStringOf("expression");
        }
        // Any column index other than the three constants leaves the result null.
        return result;
    }

    public void setValueAt(Object element, int rowIndex, int columnIndex) {
        ModelElement5 condition = rows.getElement(rowIndex);
        ValueHolder2 model = (ValueHolder2) conditionNames.get(condition);
        // Any write, even to a non-name column, creates a holder seeded with the element's current
        // name; only a name-column write then replaces that value.
        if (model == null) {
            model = new ValueHolder2();
            conditionNames.put(condition, model);
            model.setValue(condition.getName());
        }
        if (columnIndex == NAME_COLUMN) {
            // The cast expects the editor to supply a String; any other type throws
            // ClassCastException.
            model.setValue((String) element);
        }
    }

    static Class stringClass;

    /**
     * Wraps a missing class as NoClassDefFoundError, an unchecked error, so callers need no try
     * block.
     */
    static Class classForName(String anId) {
        try {
            return Class.forName(anId);
        } catch (ClassNotFoundException anException) {
            throw new NoClassDefFoundError(anException.getMessage());
        }
    }

    /**
     * Agrees with setValueAt, which changes a value only for NAME_COLUMN.
     */
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        boolean result = false;
        if (columnIndex == NAME_COLUMN)
            result = true;
        return result;
    }

    public ModelElement5 getElement(int rowIndex) {
        return rows.getElement(rowIndex);
    }

    public int getRowCount() {
        return rows.size();
    }

    public String getColumnName(int columnIndex) {
        // An index outside 0 to 2 throws ArrayIndexOutOfBoundsException.
        return COLUMN_NAMES[columnIndex];
    }

    public int indexOfElement(ModelElement5 target) {
        return rows.indexOfElement(target);
    }

    public void removeElement(ModelElement5 condition) {
        rows.remove2(condition);
    }
}
