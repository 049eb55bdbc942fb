/*
 * Edits a table cell through a numeric-range combo box that takes the table's normal or selection
 * colors, and returns the chosen item as the cell value.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.UIManager;

public class ComboCellEditor extends BaseCellEditor {
    private NumericRangeComboBox combo;

    public Object getCellEditorValue() {
        return combo.getSelectedItem();
    }

    /**
     * The combo box receives the arguments as min, max, step, which reverses this constructor's
     * order for the first two; the added listener lets picking an item reach this editor.
     */
    public ComboCellEditor(int max, int min, int step) {
        combo = new NumericRangeComboBox(min, max, step);
        combo.addActionListener(new CellEditorStopListener2(this));
        combo.setOpaque(true);
    }

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        Color bgColor = isSelected ? UIManager.getColor("Table.selectionBackground") : UIManager.getColor("Table.background");
        Color fgColor = isSelected ? UIManager.getColor("Table.selectionForeground") : UIManager.getColor("Table.foreground");
        UIManager.getBorder("List.focusCellHighlightBorder");
        // A value that is not an Integer leaves the combo's colors and selection as the previous
        // edit left them.
        if (value instanceof Integer) {
            int currentValue = ((Integer) value).intValue();
            combo.setBackground(bgColor);
            combo.setForeground(fgColor);
            // JComboBox matches the selection with equals, so a new Integer with the same value
            // selects the existing entry.
            combo.setSelectedItem(new Integer(currentValue));
            ((JComponent) combo.getEditor().getEditorComponent()).setBorder(null);
        }
        return combo;
    }
}
