/*
 * Copies a combo box's chosen index into the cell editor and ends editing as soon as the box fires
 * an action.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

class ComboBoxEditorListener implements ActionListener
{
	
	private final ComboBoxCellEditor editor;
	public void actionPerformed(ActionEvent event)
	{
		JComboBox box = (JComboBox)event.getSource();
		// The boxed index is -1 when nothing is selected.
		editor.selectedIndex = new Integer(box.getSelectedIndex());
		editor.stopCellEditing();
	}

	ComboBoxEditorListener(ComboBoxCellEditor cellEditorImpl) {
		editor = cellEditorImpl;
	}
	
}
