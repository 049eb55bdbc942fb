package app.ui;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellEditor;

/**
 * Text cell editor for the table cell. Used anywhere where a text value can be
 * edited via a table cell.
 *
 */
public class TextCellEditor2 extends AbstractCellEditor implements TableCellEditor, DepthLimits {

    /**
     * The text field to use in the table.
     */
    private JTextField textField = new JTextField();
    
    /**
     * Returns the text of the text field.
     */
    public Object getCellEditorValue() {
        // Always returns a String, whatever type the cell originally held.
        return textField.getText();
    }
    
    /**
     * Returns the text field, showing the given value.
     */
    public Component getTableCellEditorComponent(JTable aTable, Object aValue, boolean isSelected, int aRow, int aColumn) {
        // A null cell value throws NullPointerException here.
        textField.setText(aValue.toString());
        return textField;
    }
    
    /**
     * Mouse events only start editing on a double click.
     */
    public boolean isCellEditable(EventObject anEventObject) {
        if (anEventObject instanceof MouseEvent) {
            MouseEvent me = (MouseEvent) anEventObject;
            // A single click only selects. Keyboard and programmatic starts always begin editing.
            return me.getClickCount() == 2;
        } else {
            return true;
        }
    }
    
    
    /**
     * Creates a new instance of TextCellEditor2
     */
    public TextCellEditor2() {
        // this makes sure that the field does not stick to the side walls of the cell
        textField.setBorder(new EmptyBorder(3, 3, 3, 3));
        
        textField.addFocusListener(new CellEditorFocusAdapter(this));
    }
    
    
}
