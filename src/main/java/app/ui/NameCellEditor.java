/*
 * Edits a table cell that holds an ImageEntry through one shared text field. The field shows the
 * entry's tag, and the edited text is handed back as a plain String rather than an ImageEntry.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellEditor;

//*********************** TableCellEditor **************************

public class NameCellEditor extends AbstractCellEditor implements TableCellEditor, UiDefaultKeys{
	
	private JTextField textField = new JTextField();
	
  public Object getCellEditorValue(){
  	return textField.getText();
  }
	/**
	 * A mouse starts editing only on a double click or more; any other kind of event always starts
	 * editing.
	 */
	public boolean isCellEditable(EventObject eo){
  	if (eo instanceof MouseEvent)
    	return (((MouseEvent)eo).getClickCount() > 1);
    else
    	return true;
  }
  public boolean shouldSelectCell(EventObject eo){
  	return true;
  }

  public Component getTableCellEditorComponent(JTable table,Object value, boolean isSelected, int row, int col){
		ImageEntry me = (ImageEntry) value;
		textField.setText(me.getTag());
		return textField;
	}

	public NameCellEditor() {
		super();
		textField.addFocusListener(new CellEditorFocusListener(this));
	}
 }
