import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

/**
 * Renderer used for boolean values.
 * This renderer displays a checkbox to represent boolean values in tables.
 */

public class CheckBoxCellRenderer extends JCheckBox implements TableCellRenderer
{
    /**
     * Creates a new CheckBoxCellRenderer.
     * Initializes the checkbox with appropriate settings for table display.
     */
    public CheckBoxCellRenderer()
    {
        super();
        // Not opaque, so the table's own background shows through the cell.
        setOpaque(false);
        setBackground(null);
        setHorizontalAlignment(SwingConstants.CENTER);
    }


    //////////////////////////////////////////////////////////////////////////
    //
    // TableCellRenderer methods implementation
    //
    //////////////////////////////////////////////////////////////////////////
    public Component getTableCellRendererComponent(JTable table, Object value,
                                                 boolean isSelected,
                                                 boolean hasFocus,
                                                 int row, int column)
    {
        // Set the checkbox selection state based on the boolean value
        setSelected((Boolean) value);
        // This single checkbox is returned for every cell, so its state is reset on each call.
        // value must be a non-null Boolean; anything else fails the cast or the unboxing.
        return this;
    }
}
