/*
 * Draws and edits a table cell holding a FlaggedName as an icon beside a checkbox labelled with
 * the name. The renderer path and the editor path share one panel and its child components, so
 * each call rewrites text, checked state, icon, colours and border before returning that panel.
 * Icons are looked up by name in UmlElementRegistry. An edit yields only the checkbox state, as a
 * Boolean, from getCellEditorValue.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

public class CheckBoxCellRenderer3 extends AbstractCellEditor
        implements TableCellRenderer, TableCellEditor {
    /**
     * The one panel returned for every cell, whether rendered or edited; the west icon label and
     * the centre checkbox are reconfigured on each call.
     */
    private JPanel panel = new JPanel(new BorderLayout());
    private JCheckBox checkBox = new JCheckBox();
    private JLabel iconLabel = new JLabel();
    /**
     * One-pixel empty border used whenever the focus highlight is not shown.
     */
    private Border border = new EmptyBorder(1, 1, 1, 1);

    public CheckBoxCellRenderer3() {
        // Clicking the checkbox fires this listener, which is built around this editor.
        this.checkBox.addActionListener(new StopEditingListener2(this));
        // Opaque so that the background colour set for each cell actually paints behind the icon.
        this.iconLabel.setOpaque(true);

        this.panel.add(this.iconLabel, "West");
        this.panel.add(this.checkBox, "Center");
        this.iconLabel.setBorder(new EmptyBorder(2, 10, 2, 10));
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                                                   boolean hasFocus, int row, int column) {
        // Any other value, including null, shows "Error" unchecked with no icon; colours and
        // border keep whatever the previous cell left.
        if ((value instanceof FlaggedName)) {
            FlaggedName flaggedName = (FlaggedName) value;
            this.checkBox.setText(flaggedName.getName());
            this.checkBox.setSelected(flaggedName.isEnabled());

            ImageIcon icon = UmlElementRegistry.getInstance().loadIcon(flaggedName.getName());

            this.iconLabel.setIcon(icon);
            Color background;
            Color foreground;
            // Selected cells take the look-and-feel selection colours, and only a cell that is
            // both selected and focused gets the focus highlight border.
            if (isSelected) {
                background = UIManager.getColor("Table.selectionBackground");
                this.checkBox.setBackground(background);
                foreground = UIManager.getColor("Table.selectionForeground");
                this.checkBox.setForeground(foreground);
                this.iconLabel.setBackground(background);
                if (hasFocus) {
                    this.checkBox.setBorder(UIManager.getBorder("Table.focusCellHighlightBorder"));
                } else {
                    this.checkBox.setBorder(this.border);
                }
            } else {
                background = UIManager.getColor("Table.background");
                this.checkBox.setBackground(background);
                foreground = UIManager.getColor("Table.foreground");
                this.checkBox.setForeground(foreground);
                this.iconLabel.setBackground(background);
                this.checkBox.setBorder(this.border);
            }
        } else {
            this.checkBox.setText("Error");
            this.checkBox.setSelected(false);
            this.iconLabel.setIcon(null);
        }
        return this.panel;
    }

    public Object getCellEditorValue() {
        // Returns just the checked state, so the table receives a Boolean rather than an updated
        // FlaggedName.
        return new Boolean(this.checkBox.isSelected());
    }

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        if ((value instanceof FlaggedName)) {
            FlaggedName flaggedName = (FlaggedName) value;
            this.checkBox.setText(flaggedName.getName());
            this.checkBox.setSelected(flaggedName.isEnabled());

            ImageIcon icon = UmlElementRegistry.getInstance().loadIcon(flaggedName.getName());

            this.iconLabel.setIcon(icon);

            // The editor always uses the unselected table colours and the plain border, whatever
            // isSelected says.
            Color color = UIManager.getColor("Table.background");
            this.iconLabel.setBackground(color);
            this.checkBox.setBackground(color);

            color = UIManager.getColor("Table.foreground");
            this.checkBox.setForeground(color);

            this.checkBox.setBorder(this.border);
        } else {
            this.checkBox.setText("Error");
            this.checkBox.setSelected(false);
            this.iconLabel.setIcon(null);
        }
        return this.panel;
    }
}
