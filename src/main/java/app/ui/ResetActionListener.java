package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener that forwards the add-transition command
 * to its owning InternalTransitionsPanel when triggered.
 */
class ResetActionListener implements ActionListener {
	private final InternalTransitionsPanel owner;

	ResetActionListener(InternalTransitionsPanel owner) {
		this.owner = owner;
	}

	/**
	 * Every action adds a transition; the event's source and command are ignored.
	 */
	public void actionPerformed(ActionEvent e) {
		owner.addTransition();
	}
}
