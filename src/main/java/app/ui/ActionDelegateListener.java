package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event from its source to the dialog's isSelectedState, without looking at
 * the event itself.
 */
class ActionDelegateListener implements ActionListener {

	private final FindDialog2 dialog;

	public void actionPerformed(ActionEvent actionEvent) {
		dialog.isSelectedState();
	}

	ActionDelegateListener(FindDialog2 dialog) {
		this.dialog = dialog;
	}

}
