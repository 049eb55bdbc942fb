/*
 * Table cell editor that edits every cell through one shared text field and returns the field's
 * text as the edited value. An ElementInfo value shows its label, aligned left for the secondary
 * kind and right otherwise. Any other value starts empty, right-aligned in column 2 and
 * left-aligned in every other column. Focus changes on the field go to an EditorFocusHandler built
 * with this editor.
 */
package app.ui;

import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.CellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellEditor;

public class TextCellEditor3 extends AbstractCellEditor implements
        TableCellEditor {

    private JTextField textField = new JTextField();

    JTable table;

    CellEditor fallbackEditor;

    public TextCellEditor3(JTable table, CellEditor editor) {
        super();

        this.table = table;
        fallbackEditor = editor;
        textField.addFocusListener(new EditorFocusHandler(this));
    }

    public JTextField getTextField() {
        return textField;
    }

    public java.awt.Component getTableCellEditorComponent(
            javax.swing.JTable table, java.lang.Object value,
            boolean isSelected, int row, int column) {
        if (value instanceof ElementInfo) {
            ElementInfo elementInfo = (ElementInfo) value;
            if (elementInfo.getKind() == ElementInfo.KIND_SECONDARY) {
                textField.setHorizontalAlignment(JTextField.LEFT);
            } else
                textField.setHorizontalAlignment(JTextField.RIGHT);
            textField.setText(elementInfo.getLabel());
        } else {
        	if (column == 2)
        		textField.setHorizontalAlignment(JTextField.RIGHT);
        	else  
            	textField.setHorizontalAlignment(JTextField.LEFT);
            // The field is shared between edits, so text from an earlier cell must be cleared
            // here.
            textField.setText("");
        }
        return textField;
    }

    public Object getCellEditorValue() {
        return textField.getText();
    }
}
