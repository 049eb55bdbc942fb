/*
 * Lets the default renderer apply the selection and focus styling first, and then puts in its own
 * content on top.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Shows the value of an option row (an EditableValue): a colour as a filled cell, anything else
 * as its text.
 */
public class OptionValueCellRenderer extends DefaultTableCellRenderer {

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
            boolean hasFocus, int row, int column) {
        // Passing null instead of the value leaves the label text empty, so a colour cell shows
        // only its background.
        JLabel label = (JLabel) super.getTableCellRendererComponent(table, null, isSelected, hasFocus, row, column);
        // Values that are not EditableValue render as an empty cell.
        if (value instanceof EditableValue) {
            EditableValue option = (EditableValue) value;
            if (option.getValue() instanceof Color) {
                label.setBackground((Color) option.getValue());
            } else {
                // The key is shown here, not the value.
                label.setText(option.getKey());
            }
        }
        return label;
    }
}
