/*
 * Answers every action event by calling selectAll on the bound selection dialog; the event itself
 * is not read.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EditActionListener implements ActionListener {
	private final SelectionDialog dialog;

	public void actionPerformed(ActionEvent e) {
		dialog.selectAll();
	}

	EditActionListener(SelectionDialog selectiondialog) {
		dialog = selectiondialog;
	}
}
