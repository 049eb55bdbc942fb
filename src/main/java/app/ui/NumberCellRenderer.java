/*
 * Table cell renderer that shows Number values as left-aligned text in one reused opaque label.
 * Border, background and foreground come from look-and-feel defaults chosen by the focus and
 * selection state. Any other value, null included, yields null instead of a component.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;

public class NumberCellRenderer extends BaseCellRenderer {
    /**
     * One label serves every cell, so each call must set every visible property again before
     * returning it.
     */
    private JLabel label = new JLabel((String) null, SwingConstants.LEFT);

    public NumberCellRenderer() {
        // JLabel is transparent by default, so opacity is needed for the background color to be
        // painted.
        this.label.setOpaque(true);
    }

    public Component getTableCellRendererComponent(JTable jTable, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        Color color;
        JLabel jLabel;
        Color foreground;
        Border border;
        if (hasFocus) {
            // Focused cells get the list focus border. Others get a 1-pixel empty border, which
            // keeps the text inset the same either way.
            border = UIManager.getBorder("List.focusCellHighlightBorder");
        } else {
            border = BorderFactory.createEmptyBorder(1, 1, 1, 1);
        }
        if (isSelected) {
            color = UIManager.getColor("Table.selectionBackground");
        } else {
            color = UIManager.getColor("Table.background");
        }
        if (isSelected) {
            foreground = UIManager.getColor("Table.selectionForeground");
        } else {
            foreground = UIManager.getColor("Table.foreground");
        }
        if (value instanceof Number) {
            this.label.setBorder(border);
            this.label.setBackground(color);
            this.label.setForeground(foreground);
            // The text is the number's toString, so Integer 42 shows "42" and Double 1.5 shows
            // "1.5".
            this.label.setText(value.toString());
            jLabel = this.label;
        } else {
            jLabel = null;
        }
        return jLabel;
    }
}
