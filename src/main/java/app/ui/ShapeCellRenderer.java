/*
 * Renders one flag of a SettingsCopy row as a centered check box, choosing the flag by column
 * index, and shows an N/A label in column 5 when the row has no file. The same label, check box
 * and panel are reused for every cell, so each call resets colors and border from the Tree and
 * List look-and-feel keys before returning.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;

public class ShapeCellRenderer extends JComponent implements TableCellRenderer, Icons4 {
    private JLabel naLabel;

    private JCheckBox checkBox = new JCheckBox();

    private Border emptyBorder;

    public ShapeCellRenderer() {
        naLabel = new JLabel();
        // One-pixel empty border used for unfocused cells in place of the focus highlight border.
        emptyBorder = new EmptyBorder(1, 1, 1, 1);
        setLayout(new BorderLayout());
        add(checkBox);
        checkBox.setHorizontalAlignment(SwingConstants.CENTER);
        naLabel.setText("N/A");
        naLabel.setHorizontalAlignment(SwingConstants.CENTER);
        // JLabel is transparent by default; without this the background set per cell would not
        // paint.
        naLabel.setOpaque(true);
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

        // The cell value must be a SettingsCopy; any other type fails this cast.
        SettingsCopy rights = (SettingsCopy) value;

        // Columns 2 to 5 map to isEnabled, isVisible, isExpanded and isEnabled5; column 5 returns
        // early with the label when getFile is null.
        switch (column) {
            case 5:
                if (rights.getFile() == null) {
                    if (isSelected) {
                        naLabel.setBackground(UIManager.getColor("Tree.selectionBackground"));
                        naLabel.setForeground(UIManager.getColor("Tree.selectionForeground"));
                    } else {
                        naLabel.setBackground(UIManager.getColor("Tree.background"));
                        naLabel.setForeground(UIManager.getColor("Tree.foreground"));
                    }
                    if (hasFocus) {
                        naLabel.setBorder(UIManager.getBorder("List.focusCellHighlightBorder"));
                    } else {
                        naLabel.setBorder(emptyBorder);
                    }
                    return naLabel;
                }
                checkBox.setSelected(rights.isEnabled5());
                break;
            case 4:
                checkBox.setSelected(rights.isExpanded());
                break;
            case 3:
                checkBox.setSelected(rights.isVisible());
                break;
            case 2:
                checkBox.setSelected(rights.isEnabled());
                break;
        }

        if (isSelected) {
            checkBox.setBackground(UIManager.getColor("Tree.selectionBackground"));
            checkBox.setForeground(UIManager.getColor("Tree.selectionForeground"));
        } else {
            checkBox.setBackground(UIManager.getColor("Tree.background"));
            checkBox.setForeground(UIManager.getColor("Tree.foreground"));
        }
        if (hasFocus) {
            checkBox.setBorder(UIManager.getBorder("List.focusCellHighlightBorder"));
        } else {
            checkBox.setBorder(emptyBorder);
        }

        // Returns the panel that holds the check box in its center, not the check box itself.
        return this;
    }
}
