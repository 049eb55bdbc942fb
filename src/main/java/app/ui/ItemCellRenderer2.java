/*
 * Table cell renderer that shows each cell as a left-aligned label with the value's name, taking
 * selection colors, focus border and plain colors from the look-and-feel's list settings.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.table.TableCellRenderer;

public class ItemCellRenderer2 extends JLabel implements TableCellRenderer 
{
    public ItemCellRenderer2() 
    {
        super("", JLabel.LEFT);
        // Opaque so that the background color set per cell is actually painted.
        setOpaque(true);
    }

    /**
     * The same label instance renders every cell, so foreground, background, border and text are
     * all reset on each call to avoid carrying over another cell's state.
     */
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean cellHasFocus, int row, int column) 
    {
        Color fg = null;
        Color bg = null;
        Border border = null;

        if (isSelected) 
        {
            fg = UIManager.getColor("List.selectionForeground");
            bg = UIManager.getColor("List.selectionBackground");
        } 
        else 
        {
            fg = UIManager.getColor("List.foreground");
            bg = UIManager.getColor("List.background");
        }

        if (cellHasFocus) 
            border = UIManager.getBorder("List.focusCellHighlightBorder");
        else 
            border = BorderFactory.createEmptyBorder(1, 1, 1, 1);

        setForeground(fg);
        setBackground(bg);
        setBorder(border);

        // The value must be a NamedItem9; any other type throws ClassCastException.
        setText(((NamedItem9) value).getName());

        return this;
    }
}
