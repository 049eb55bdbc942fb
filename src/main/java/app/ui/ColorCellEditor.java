package app.ui;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.Border;

/**
 * Simple cell editor for Color objects that allows the user to choose a new Color using the {@link
 * ColorPickerField}.
 */
public class ColorCellEditor extends BaseCellEditor {
    /**
     * One panel is shared by every edited cell and reconfigured on each call.
     */
    private ColorPickerField colorPanel = new ColorPickerField();

    /** Creates a new ColorCellEditor. */
    public ColorCellEditor() {
        // Picking a color ends the edit through CellEditorStopper2.
        colorPanel.addColorListener(new CellEditorStopper2(this));
    }

    /**
     * Returns the currently selected Color from the color panel.
     *
     * @return selected Color
     */
    public Object getCellEditorValue() {
        // Reports the swatch color, which differs from the cell's value once the user picks
        // another.
        return colorPanel.getSwatchColor();
    }

    /**
     * @return Component for editing a cell. For Color values, returns a color chooser component. For other types,
     *     returns null.
     */
    public Component getTableCellEditorComponent(
            JTable table,
            Object value,
            boolean isSelected,
            int row,
            int column) {
        Component c = null;
        // Colors come from the look and feel, so the editor matches selected and unselected rows.
        Color bg =
                isSelected
                        ? UIManager.getColor("Table.selectionBackground")
                        : UIManager.getColor("Table.background");
        Color fg =
                isSelected
                        ? UIManager.getColor("Table.selectionForeground")
                        : UIManager.getColor("Table.foreground");
        Border border =
                UIManager.getBorder("List.focusCellHighlightBorder");

        // Non-Color values give null, so no editor component is offered for them.
        if (value instanceof Color) {
            c = colorPanel;
            ((ColorPickerField) c).setColor((Color) value);
            ((ColorPickerField) c).setValueBackground(bg);
            ((ColorPickerField) c).setBorder(border);
            ((ColorPickerField) c).setValueForeground(fg);
        }

        return c;
    }
}
