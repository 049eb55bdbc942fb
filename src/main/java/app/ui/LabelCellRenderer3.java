/*
 * A table cell renderer that shows a ChoiceSetting's selected option as text in one reused JLabel,
 * and shows empty text for any other value. It copies the table's colors and font and chooses a
 * border from the selection and focus state. Every cell receives the same label instance, so text,
 * colors, border and font are all set on each call to keep state from the previously painted cell
 * out.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;

/**
 * Renders the selected option of a ChoiceSetting as a label.
 */
public class LabelCellRenderer3 implements TableCellRenderer, DepthLimits {
    private JLabel label;
    private CompoundBorder normalBorder;
    /**
     * The padding is shared by both borders, so the text keeps its 3-pixel inset whether or not
     * the focus border is shown.
     */
    private EmptyBorder padding = new EmptyBorder(3,3,3,3);

    public LabelCellRenderer3() {
        // The outer 1-pixel empty border takes the place of the focus highlight, so cell content
        // does not shift when focus moves.
        normalBorder = new CompoundBorder(new EmptyBorder(1,1,1,1), padding);
        label = new JLabel();
        // This initial border is replaced on the first render.
        label.setBorder(new EmptyBorder(3, 3, 3, 3));
        label.setOpaque(true);
    }

    /**
     * @see TableCellRenderer#getTableCellRendererComponent(JTable, Object, boolean, boolean, int, int)
     */
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

        // values other than a ChoiceSetting are shown as empty text
        if (value instanceof ChoiceSetting) {
            label.setText(((ChoiceSetting) value).getSelectedOption());
        } else {
            label.setText("");
        }

        if (isSelected) {
            label.setForeground(table.getSelectionForeground());
            label.setBackground(table.getSelectionBackground());
            // The focus highlight appears only on cells that are both selected and focused; an
            // unselected focused cell gets normalBorder.
            if (hasFocus) {
                label.setBorder(new CompoundBorder(UIManager.getBorder("Table.focusCellHighlightBorder"), padding));
            } else {
                label.setBorder(normalBorder);
            }
        } else {
            label.setForeground(table.getForeground());
            label.setBackground(table.getBackground());
            label.setBorder(normalBorder);
        }
        label.setFont(table.getFont());

        return label;
    }

}
