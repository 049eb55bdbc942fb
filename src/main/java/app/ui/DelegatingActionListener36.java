/*
 * Routes any button action to the owner frame's navigateUp.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DelegatingActionListener36 implements ActionListener {
	private final LearningCenterFrame owner;

	public void actionPerformed(ActionEvent e) {
		owner.navigateUp();
	}

	DelegatingActionListener36(LearningCenterFrame owner) {
		this.owner = owner;
	}
}
