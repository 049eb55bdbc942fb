/*
 * Any action event runs the perform step of the dialog host's action handler; the event itself is
 * not read.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DialogCloseListener2 implements ActionListener {

	DialogCloseListener2 (WizardHost dialog) {
		this.dialog = dialog;
	}

	public void actionPerformed (ActionEvent actionevent) {
		dialog.actionHandler.perform();
	}

	private final WizardHost dialog;
}
