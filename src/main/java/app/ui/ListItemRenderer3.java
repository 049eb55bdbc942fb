/*
 * Renders each list cell as an icon label beside a text label, reusing this one component for
 * every cell. ElementItem values show their icon and name; any other value shows no icon and the
 * text Error. Colours come from the look-and-feel list keys. The focus border appears only on a
 * selected cell that has focus.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

public class ListItemRenderer3 extends JComponent implements ListCellRenderer {
    private JLabel iconLabel = new JLabel();

    private JLabel textLabel = new JLabel();

    private EmptyBorder emptyBorder;

    public ListItemRenderer3() {
        emptyBorder = new EmptyBorder(1, 1, 1, 1);
        // The text label has to be opaque, or the selection background set on it would not be
        // painted.
        textLabel.setOpaque(true);
        this.setLayout(new BorderLayout());
        this.add(iconLabel, BorderLayout.WEST);
        this.add(textLabel, BorderLayout.CENTER);
    }

    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
        if (value instanceof ElementItem) {
            ElementItem item = (ElementItem) value;
            iconLabel.setIcon(item.getIcon());
            textLabel.setText(item.getName());
        } else {
            iconLabel.setIcon(null);
            textLabel.setText("Error");
        }

        if (isSelected) {
            textLabel.setForeground(UIManager.getColor("List.selectionForeground"));
            textLabel.setBackground(UIManager.getColor("List.selectionBackground"));
            if (cellHasFocus) {
                textLabel.setBorder(UIManager.getBorder("List.focusCellHighlightBorder"));
            } else {
                textLabel.setBorder(emptyBorder);
            }
        } else {
            textLabel.setForeground(UIManager.getColor("List.foreground"));
            textLabel.setBackground(UIManager.getColor("List.background"));
            textLabel.setBorder(emptyBorder);
        }

        return this;
    }
}
