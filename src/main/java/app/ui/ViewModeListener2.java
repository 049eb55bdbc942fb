package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ViewModeListener2 implements ActionListener {

	private final PerspectiveSaveDialog dialog;

	public void actionPerformed(ActionEvent actionEvent) {
		// The cancel result 2 is set before the dialog is closed.
		dialog.setSpacing(2);
		dialog.isSelectedState();
	}

	ViewModeListener2(PerspectiveSaveDialog dialog) {
		this.dialog = dialog;
	}

}
