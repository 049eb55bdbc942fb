/*
 * Renders AbstractDiagram values by their name and every other value unchanged, so the text,
 * selection and focus styling still come from DefaultTableCellRenderer.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class ObjectTableCellRenderer extends DefaultTableCellRenderer
{
    public Component getTableCellRendererComponent(JTable table,
                Object value,
                boolean isSelected,
                boolean hasFocus,
                int row,
                int column)
    {
        if(value instanceof AbstractDiagram)
        {
            return super.getTableCellRendererComponent(table, ((AbstractDiagram)value).getName(), isSelected, hasFocus, row, column);
        }
        return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    }
}
