package app.ui;

import java.awt.Component;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

/**
 * CheckBoxCellEditor - a cell editor for a JTable that substitutes a checkbox
 * for the default editor.
 */
public class CheckBoxCellEditor3 extends AbstractCellEditor
    implements TableCellEditor, DialogPage {

    /** The single checkbox serving as a cell editor */
    private JCheckBox checkBox = new JCheckBox();

    /**
     * Constructor - create the checkbox with event listeners
     */
    public CheckBoxCellEditor3() {
        super();

        // create the checkbox + listeners
        checkBox.setHorizontalAlignment(JCheckBox.CENTER);
        // Each action on the checkbox is passed to CellEditStopListener4 with this editor.
        checkBox.addActionListener(new CellEditStopListener4(this));
    }

    /**
     * Return the value associated with this checkbox
     * @return the boolean value associated with this cell editor's checkbox
     */
    public Object getCellEditorValue() {
        // Returns a fresh Boolean that reflects the checkbox at the moment of the call.
        return new Boolean(checkBox.isSelected());
    }

    /**
     * Indicate whether the selected cell should be highlighted
     * @param e the mouse click event on the cell
     * @return always "true" to highlight the selected cell
     */
    public boolean shouldSelectCell(EventObject e) {
        return true;
    }
    
    public boolean isCellEditable(EventObject e) {
        return true;
    }
    
    /**
     * Return the check box used as the cell editor. In the first column it
     * reflects the state of a <code>NamedIntOption</code> or
     * <code>NamedPairException</code> value; otherwise it is unchecked.
     * 
     * @param table the table component
     * @param value the content of the currently selected cell
     * @param isSelected indicates whether the current cell is selected
     * @param row number for the currently selected cell
     * @param column number for the currently selected cell
     * @return the component used as the editor
     */
    public Component getTableCellEditorComponent(JTable table, Object value,
                                                 boolean isSelected, int row,
                                                 int column) {
        // active state
        if (!(value instanceof NamedIntOption && column == 0) && !(value instanceof NamedPairException && column == 0)) {
            // One checkbox serves every cell, so its state must be reset here. Without this, a
            // tick from the previously edited row would show.
            checkBox.setSelected(false);
        } else if (value instanceof NamedIntOption && column == 0) {
            NamedIntOption item = (NamedIntOption) value;
            checkBox.setSelected (item.isSelected());	
        } else if (value instanceof NamedPairException && column == 0) {
            NamedPairException item = (NamedPairException) value;
            checkBox.setSelected (item.isSelected());
        }

        // selection colours of the table
        if (isSelected) {
            // Colours are also reset on every call so that the shared checkbox matches this cell's
            // selection state.
            this.checkBox.setBackground(table.getSelectionBackground());
            this.checkBox.setForeground(table.getSelectionForeground());
        }
        else {
            this.checkBox.setBackground(table.getBackground());
            this.checkBox.setForeground(table.getForeground());
        }

        return (checkBox);
    }
}
