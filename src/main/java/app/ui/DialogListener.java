/*
 * Swing action listener that calls navigateForward on the LearningCenterFrame it was built with
 * for every action event, ignoring the event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DialogListener implements ActionListener {
	private final LearningCenterFrame dialogController;
	DialogListener (LearningCenterFrame dialogController) {
		this.dialogController = dialogController;
	}
	public void actionPerformed(ActionEvent e) {
		dialogController.navigateForward();
	}
}
