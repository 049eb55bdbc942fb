/*
 * On each action, the check box state is written as "true" or "false" into the editor's diagram,
 * and then editing stops. The editor must also be an ElementPanel2.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CheckBoxEditorListener implements ActionListener {

	private final BooleanCellEditor cellEditor;

	public void actionPerformed(ActionEvent e) {
		((ElementPanel2)cellEditor).diagram.setValue(String.valueOf(cellEditor.checkBox.isSelected()));
		((ElementPanel2)cellEditor).diagram.stopCellEditing();
	}

	CheckBoxEditorListener(BooleanCellEditor cellEditor) {
		this.cellEditor = cellEditor;
	}
}
