package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ModelActionListener6 implements ActionListener {

	private final NavigationPanel owner;

	ModelActionListener6(NavigationPanel panel) {
		owner = panel;
	}

	/**
	 * Previous Diagram: calls start on the owning panel's navigation action for every action event.
	 */
	public void actionPerformed(ActionEvent evt) {
		owner.diagram.start();
	}

}
