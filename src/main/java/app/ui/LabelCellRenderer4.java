/*
 * Renders every table cell with one shared JLabel that is centred, opaque and refilled on each
 * call, so no cell keeps a component of its own.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;

public class LabelCellRenderer4 implements TableCellRenderer
{
    public LabelCellRenderer4()
    {
        // Unfocused cells get this one-pixel empty border in place of the look-and-feel focus
        // border.
        noFocusBorder = new EmptyBorder(1, 1, 1, 1);
        label.setOpaque(true);
        label.setHorizontalAlignment(SwingConstants.CENTER);
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
    {
        // A null value shows as empty text. Colours come from the table, and the focus border
        // appears only on a cell that is both selected and focused.
        label.setText(value == null ? "" : value.toString());
        if(isSelected)
        {
            label.setBackground(table.getSelectionBackground());
            label.setForeground(table.getSelectionForeground());
            if(hasFocus)
                label.setBorder(UIManager.getBorder("Table.focusCellHighlightBorder"));
            else
                label.setBorder(noFocusBorder);
        } else
        {
            label.setBackground(table.getBackground());
            label.setForeground(table.getForeground());
            label.setBorder(noFocusBorder);
        }
        label.setFont(table.getFont());
        return label;
    }

    private EmptyBorder noFocusBorder;
    private JLabel label = new JLabel();
}
