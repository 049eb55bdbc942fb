/*
 * Table cell editor that edits an ImageEntry cell through one shared, centred check box. The check
 * box starts from the entry's enabled flag, and getCellEditorValue reports its selected state as a
 * Boolean.
 */
package app.ui;

import java.awt.Component;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellEditor;

public class DescriptionEditor
    extends AbstractCellEditor
    implements TableCellEditor {

    private JCheckBox checkBox = new JCheckBox();

    public boolean isActive() {
        return true;
    }

    public DescriptionEditor() {
        super();
        checkBox.setHorizontalAlignment(SwingConstants.CENTER);
        checkBox.addActionListener(new CellEditStopListener3(this));
        checkBox.addMouseMotionListener(new CellEditorDragListener(this));
    }

    public Object getCellEditorValue() {
        return new Boolean(
            checkBox.isSelected());
    }

    public boolean isCellEditable(EventObject e) {
        return true;
    }

    public Component getTableCellEditorComponent(
        JTable table,
        Object value,
        boolean isSelected,
        int row,
        int column) {

        // Values are cast to ImageEntry, so any other cell value type throws ClassCastException.
        ImageEntry entry = (ImageEntry)value;
        checkBox.setSelected(entry.isEnabled());

        return checkBox;
    }
}
