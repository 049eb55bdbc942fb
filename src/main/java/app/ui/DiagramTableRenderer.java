/*
 * Renders table cells as a wrapping text area. One component is reused for every cell, with
 * colours, font and text reset on each call.
 */
package app.ui;

import java.awt.Component;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.TableCellRenderer;

/**
 * Shows a cell's text wrapped at word boundaries over several lines, in the table's normal or
 * selection colours.
 */
public class DiagramTableRenderer extends JTextArea implements TableCellRenderer {

    public DiagramTableRenderer() {
        setLineWrap(true);
        setWrapStyleWord(true);
        // Opaque so the background set for each cell is actually painted.
        setOpaque(true);
    }

    public Component getTableCellRendererComponent(JTable table, Object value,
            boolean isSelected, boolean hasFocus, int row, int column) {
        // The same component draws every cell, so the colours are set on every call instead of
        // being left over from the previous cell.
        setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());
        setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
        setFont(table.getFont());
        // A flow step (ScenarioTableModel) shows its text in its own kind's column: 1 actor, 2 system.
        if (value instanceof ElementInfo)
            value = ((ElementInfo) value).getKind() == column ? ((ElementInfo) value).getLabel() : "";
        // Null shows as an empty cell; any other value shows its toString.
        setText(value == null ? "" : value.toString());
        return this;
    }
}
