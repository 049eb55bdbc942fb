/*
 * Table cell renderer that replaces a DelegatingElementList value with its size as text and passes
 * every other value to the default renderer unchanged.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Renders a work flow table cell (a DelegatingElementList) as the number of documents filed in it;
 * an empty cell shows nothing.
 */
public class FileCountRenderer extends DefaultTableCellRenderer {

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
            boolean hasFocus, int row, int column) {
        Object text = value;
        // Example: a list of 3 shows "3", but an empty list shows "" rather than "0". Selection
        // and focus colours still come from the default renderer.
        if (value instanceof DelegatingElementList) {
            int count = ((DelegatingElementList) value).size();
            text = count > 0 ? String.valueOf(count) : "";
        }
        return super.getTableCellRendererComponent(table, text, isSelected, hasFocus, row, column);
    }
}
