/*
 * Forwards an action event to the owner's action, read at event time so a later change to that
 * field takes effect; with no action set, the event is dropped.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DelegatingActionListener9 implements ActionListener {
	private final ActionToolButton owner;

	/**
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent event) {
		if (owner.action != null) {
			owner.action.actionPerformed(event);
		}
	}

	DelegatingActionListener9(ActionToolButton owner) {
		super();
		this.owner = owner;
	}
}
