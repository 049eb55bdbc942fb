/*
 * Stops editing in the linked CheckBoxCellEditor on any action event it receives.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StopEditingListener implements ActionListener {

	public void actionPerformed(ActionEvent e) {
		editor.stopCellEditing();
	}

	StopEditingListener(CheckBoxCellEditor checkboxcelleditor) {
		editor = checkboxcelleditor;
	}

	private final CheckBoxCellEditor editor;
}
