package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ViewModeListener2 implements ActionListener {

	private final PerspectiveSaveDialog dialog;

	public void actionPerformed(ActionEvent actionEvent) {
		// The view mode is set before the dialog is closed.
		dialog.setViewMode(2);
		dialog.closeDialog();
	}

	ViewModeListener2(PerspectiveSaveDialog dialog) {
		this.dialog = dialog;
	}

}
