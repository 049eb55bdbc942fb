package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.table.TableCellRenderer;

public class TableValueRenderer2 extends JPanel
                          implements TableCellRenderer {
    /**
     * Panel that draws the transparency level of each cell's value.
     */
    private TransparencyPanel valueLabel;

    public TableValueRenderer2() {
        setLayout(new BorderLayout());
        valueLabel = new TransparencyPanel();
        valueLabel.setBorder(null);
        add("Center", valueLabel);
    }

    /**
     * Returns this same panel for every cell, so each call must reset its colours, border and
     * level.
     */
    public Component getTableCellRendererComponent(JTable table,
                                                   Object value,
                                                   boolean isSelected,
                                                   boolean hasFocus,
                                                   int row, int column)
    {
        Color bg, fg;

        // Colours come from the look and feel's table keys, with selected and unselected cells
        // taking different keys.
        bg = UIManager.getColor(isSelected ? "Table.selectionBackground" : "Table.background");
        fg = UIManager.getColor(isSelected ? "Table.selectionForeground" : "Table.foreground");

        setBackground(bg);
        setForeground(fg);
        // An empty one-pixel border keeps unfocused cells the same size as the focused cell, which
        // gets the list focus highlight border.
        Border border = BorderFactory.createEmptyBorder(1, 1, 1, 1);
        if (hasFocus) {
            border = UIManager.getBorder("List.focusCellHighlightBorder");
        }
        setBorder(border);

        // The value must be a ResourcePair whose first element is set; any other type throws
        // ClassCastException, and a null value throws NullPointerException.
        ResourcePair pair = (ResourcePair) value;
        valueLabel.setTransparency(pair.getFirst().getLevel());

        return this;
    }
}
