/*
 * Button listener that hides its dialog without disposing it, so the same dialog can be shown
 * again.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class HideDialogListener2 implements ActionListener {
	private final ContentDialog dialog;

	public void actionPerformed(ActionEvent ae) {
		dialog.setVisible(false);
	}

	HideDialogListener2(ContentDialog dialog) {
		this.dialog = dialog;
	}
}
