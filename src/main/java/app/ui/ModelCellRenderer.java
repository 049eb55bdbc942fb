/*
 * Renders a table cell holding a NamedElementNode as a multi-line label showing the node's name,
 * using the look-and-feel list colours and borders.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Image;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.table.TableCellRenderer;

public class ModelCellRenderer extends MultiLineLabel implements TableCellRenderer {
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
            int row, int column) {

        NamedElementNode element = (NamedElementNode) value;

        Color fg, bg;

        if (isSelected == true) {
            fg = UIManager.getColor("List.selectionForeground");
            bg = UIManager.getColor("List.selectionBackground");
        } else {
            fg = UIManager.getColor("List.foreground");
            bg = UIManager.getColor("List.background");
        }

        // Cells without focus get an empty 1-pixel border in place of the focus highlight border.
        Border border = (hasFocus == true) ? UIManager.getBorder("List.focusCellHighlightBorder") : BorderFactory
                .createEmptyBorder(1, 1, 1, 1);

        setForeground(fg);
        setBackground(bg);
        setBorder(border);
        setText(element.getName());

        // The same component instance is returned for every cell and reconfigured on each call.
        return this;
    }

    public ModelCellRenderer() {
        super();
        setHorizontalAlignment(SwingConstants.LEFT);
        // Opaque is needed for the background set per cell to be painted.
        setOpaque(true);
    }
}
