/*
 * Sorts row elements by looking each one up in the table model and reading the cell at the fixed
 * column; nothing is cached, so each comparison queries the table twice.
 */
package app.ui;

import java.util.Comparator;

/**
 * Orders the elements of an attribute table by the text their row shows in one column,
 * ignoring case; an empty cell sorts first, and the order is reversed when not ascending.
 */
class ColumnComparator implements Comparator {
    private final AttributeTableModel table;
    private final int column;
    private final boolean ascending;

    ColumnComparator(AttributeTableModel table, int column, boolean ascending) {
        this.table = table;
        this.column = column;
        this.ascending = ascending;
    }

    public int compare(Object object1, Object object2) {
        String text1 = textOf((ModelElement5) object1);
        String text2 = textOf((ModelElement5) object2);
        int result;
        if (text1 == null) {
            // Two null cells compare equal; after the negation below, null cells move to the end
            // in descending order.
            result = text2 == null ? 0 : -1;
        } else {
            result = text2 == null ? 1 : text1.compareToIgnoreCase(text2);
        }
        return ascending ? result : -result;
    }

    private String textOf(ModelElement5 element) {
        Object value = table.getValueAt(table.indexOfElement(element), column);
        return value == null ? null : value.toString();
    }
}
