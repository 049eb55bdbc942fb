/*
 * Hands each action event, unchanged, to the stereotype panel's onAdd and keeps no state of its
 * own.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EventForwardingActionListener implements ActionListener {

	private final StereotypePanel target;

	public void actionPerformed(ActionEvent e) {
		target.onAdd(e);
	}

	EventForwardingActionListener(StereotypePanel target) {
		this.target = target;
	}
}
