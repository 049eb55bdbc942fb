/*
 * Forwards every action event to the owning ResultsPanel's openSpecification, ignoring the event's
 * own details.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ProcessActionListener2 implements ActionListener {

	private final ResultsPanel owner;

	public void actionPerformed(ActionEvent evt) {
		owner.openSpecification();
	}

	ProcessActionListener2(ResultsPanel panel) {
		owner = panel;
	}

}
