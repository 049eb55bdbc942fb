/*
 * Renders the cells of the shape pack table as text.
 */
package app.ui;

import javax.swing.table.DefaultTableCellRenderer;

/**
 * Shows a shape category (ClassifierGroup) of the shape pack table by its name.
 */
class ShapeTableCellRenderer extends DefaultTableCellRenderer {

    protected void setValue(Object value) {
        // A ClassifierGroup shows its name, null shows an empty cell, and anything else shows its
        // toString.
        setText(value instanceof ClassifierGroup ? ((ClassifierGroup) value).getName() : (value == null ? "" : value.toString()));
    }
}
