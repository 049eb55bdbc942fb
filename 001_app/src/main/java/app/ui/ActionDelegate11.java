package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionDelegate11 implements ActionListener {
	private final FindDialog2 dialog;

	public void actionPerformed(ActionEvent actionEvent) {
		dialog.openHelp();
	}

	ActionDelegate11(FindDialog2 dialog) {
		this.dialog = dialog;
	}
}
