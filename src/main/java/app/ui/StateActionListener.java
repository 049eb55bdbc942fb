/*
 * Calls applyFilterFlags on the given EditorPanel for every action event, ignoring the event's
 * contents.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StateActionListener implements ActionListener {

	private final EditorPanel target;

	StateActionListener(EditorPanel target) {
		this.target = target;
	}

	public void actionPerformed(ActionEvent e) {
		target.applyFilterFlags();
	}

}
