/*
 * Passes each action event on to the dialog's okListener, read at event time, so a later
 * replacement of that field takes effect.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ForwardActionListener implements ActionListener {

	private final SequenceDialog owner;

	ForwardActionListener(SequenceDialog sequencedialog) {
		owner = sequencedialog;
	}

	public void actionPerformed(ActionEvent actionevent) {
		owner.okListener.actionPerformed(actionevent);
	}
}
