/*
 * Lets a JTable show model elements by name while keeping the default renderer's look for
 * selection and focus.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class ElementCellRenderer3 extends DefaultTableCellRenderer {
    /**
     * ShapeElement cells display their model element's name. Other values render
     * unchanged.
     */
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        if (value instanceof ShapeElement) {
            value = ((ShapeElement) value).getModelElement().getName();
        }
        // Because the value is swapped before the super call, the default renderer formats the
        // name like any other string.
        return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    }
}
