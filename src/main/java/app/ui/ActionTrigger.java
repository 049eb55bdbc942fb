/*
 * Listener that calls cancelAndClose on the GradientFillPanel it was built with whenever any
 * action fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionTrigger implements ActionListener {

	private final GradientFillPanel target;

	/**
	 * The event's contents are ignored, so every action event has the same effect.
	 */
	public void actionPerformed(ActionEvent args) {
		this.target.cancelAndClose();
	}

	ActionTrigger(GradientFillPanel host) {
		target = host;
	}
}
