/*
 * Renders a table cell as the superclass renderer's component with a combo box docked on its east
 * side, both inside one BorderLayout panel. The panel and combo box are created once. Each call
 * clears the panel and refills it, so every cell gets the same panel object back.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class ComboTableCellRenderer extends SortableHeaderRenderer implements TableCellRenderer
{

    private JComboBox editorCombo;
    private JPanel panel;

    public ComboTableCellRenderer()
    {
        super();
        this.editorCombo = new JComboBox();
        this.panel = new JPanel();
        this.panel.setLayout(new BorderLayout());
    }

    public Component getTableCellRendererComponent(final JTable table, final Object value, final boolean isSelected, final boolean hasFocus, final int row, final int column)
    {
        final Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        this.panel.removeAll();
        this.panel.add(c, BorderLayout.CENTER);
        this.panel.add(editorCombo, BorderLayout.EAST);

        return (panel);
    }
}
