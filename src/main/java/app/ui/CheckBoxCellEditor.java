/*
 * Edits boolean table cells with one reused, centered, opaque check box: each edit start loads the
 * cell's Boolean and the table's look-and-feel colors into it, and the edited value is read back
 * from its selection state.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;

/**
 * Provides a check box cell editor for table cells.
 */
public class CheckBoxCellEditor extends BaseCellEditor {
    private JCheckBox checkBox = new JCheckBox();

    /**
     * Constructor.
     */
    public CheckBoxCellEditor() {
        checkBox.setOpaque(true);
        checkBox.setHorizontalAlignment(SwingConstants.CENTER);
    }

    /**
     * Implement CellEditor interface.
     *
     * @return the edited value of the cell.
     */
    public Object getCellEditorValue() {
        // The primitive selection state is autoboxed, so callers always get a Boolean.
        return checkBox.isSelected();
    }

    /**
     * Returns the check box.
     */
    public Component getTableCellEditorComponent(JTable table, Object value,
        boolean isSelected, int row, int column) {
        Color fg = null;
        Color bg = null;

        // Selected rows take the selection colors so the editor matches the highlighted row.
        if (isSelected) {
            bg = UIManager.getColor("Table.selectionBackground");
            fg = UIManager.getColor("Table.selectionForeground");
        } else {
            fg = UIManager.getColor("Table.foreground");
            bg = UIManager.getColor("Table.background");
        }

        // set state of editor
        Border border = UIManager.getBorder("List.focusCellHighlightBorder");

        // A non-Boolean value, including null, leaves the box's state, border and colors as the
        // previous edit set them.
        if (value instanceof Boolean) {
            boolean on = ((Boolean) value).booleanValue();
            checkBox.setSelected(on);
            checkBox.setBorder(border);
            checkBox.setForeground(fg);
            checkBox.setBackground(bg);
        }

        return checkBox;
    }
}
