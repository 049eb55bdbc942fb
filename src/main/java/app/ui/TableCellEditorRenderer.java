/*
 * Serves as both cell editor and cell renderer for a JTable, returning one of two shared
 * components: a colour panel for an OptionItem2 of level 4 whose default is a Color, otherwise a
 * text field. Rendering delegates to the editing method, so every cell is drawn with the same
 * components that editing uses. Editor listeners are kept in a Vector and told of a stop through
 * fireEditingStopped.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.util.Enumeration;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

public class TableCellEditorRenderer implements TableCellEditor, TableCellRenderer {
	private ColorChooserPanel2 colorEditor;
	JTextField textField = new JTextField();
	Vector listeners;
	private JCheckBox checkBox;
	private JComboBox comboBox;

	public TableCellEditorRenderer() {
		checkBox = new JCheckBox();
		comboBox = new JComboBox();
		colorEditor = new ColorChooserPanel2(this);
		listeners = new Vector();

		textField.setBackground(Color.white);
		textField.setBorder(null);
		textField.addFocusListener(new CellEditorFocusAdapter2(this));
		checkBox.addFocusListener(new CellEditorFocusAdapter4(this));

	}


	public boolean shouldSelectCell(EventObject eventObject) {
		return true;
	}

	public void removeCellEditorListener(CellEditorListener cellEditorListener) {
		listeners.remove(cellEditorListener);
	}


	public Component getTableCellEditorComponent(JTable jTable, Object object, boolean b, int row, int column) {
		// Column 0 gets a light gray text background and other columns white; this only shows when
		// the text field is returned.
		if(column==0)
			textField.setBackground(Color.lightGray);
		else
			textField.setBackground(Color.white);

		if(object instanceof OptionItem2) {
			OptionItem2 it = (OptionItem2)object;

			// Level 1 shows the default value's text. A level-4 item whose default is not a Color,
			// and any other level, leaves whatever text the field held before.
			if(it.getLevel() == 1) {
				textField.setText(it.getDefaultValue().toString());



			}

			else if(it.getLevel() == 4) {
				if(it.getDefaultValue() instanceof Color) {
					colorEditor.setBackground((Color)it.getDefaultValue());

					colorEditor.setColorTarget(it);

                    return colorEditor;

				}

			}
		}
		else {
			// Any value that is not an OptionItem2 is shown through its toString.
			textField.setText(object.toString());
		}

		return textField;
	}


	/*
	TableCellEditor
	*/
	public void addCellEditorListener(CellEditorListener cellEditorListener) {
		listeners.add(cellEditorListener);
	}


	public void cancelCellEditing() {
	}


	public Object getCellEditorValue() {
		// Always returns the text field's text, even when the colour panel was the component used
		// for editing.
		return textField.getText();
	}


	public boolean stopCellEditing() {
		fireEditingStopped(false);
		return true;

	}


	public boolean isCellEditable(EventObject eventObject) {
		return true;
	}

	public Component getTableCellRendererComponent(JTable jTable, Object object, boolean b, boolean b1, int row, int column) {

		return getTableCellEditorComponent(jTable, object, b, row, column);

	}

	public void fireEditingStopped(boolean notUsed) {
		if (listeners.size() > 0) {
			Enumeration enumerate = listeners.elements();
			while (enumerate.hasMoreElements()) {
				CellEditorListener listener = (CellEditorListener) enumerate.nextElement();
				// Both branches make the same call, so every listener gets editingStopped with
				// this object as source whatever flag is passed.
				if (notUsed) {
					listener.editingStopped(new ChangeEvent(this));
				}
				else {
					listener.editingStopped(new ChangeEvent(this));
				}
			}
		}
	}


}
