/*
 * Routes each action event, including the event itself, to the report dialog's onCancel, so any
 * control bound to it acts as that dialog's cancel.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EventForwarder6 implements ActionListener {
	private final ReportGenerationDialog target;

	public void actionPerformed(ActionEvent event) {
		target.onCancel(event);
	}

	EventForwarder6(ReportGenerationDialog target) {
		this.target = target;
	}
}
