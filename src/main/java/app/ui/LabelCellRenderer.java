/*
 * Table cell renderer that reuses one opaque JLabel, black text on light gray, for every cell, and
 * ignores selection and focus.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class LabelCellRenderer implements TableCellRenderer {
    private JLabel label = new JLabel();

    public LabelCellRenderer() {
        label.setOpaque(true);
        label.setBackground(Color.lightGray);
        label.setForeground(Color.black);
    }

    public Component getTableCellRendererComponent(JTable table,
            Object value, boolean isSelected, boolean hasFocus,
            int row, int column) {
        // Needs a non-null value, since the label text is set directly from its toString.
        label.setText(value.toString());
        return label;
    }
}
