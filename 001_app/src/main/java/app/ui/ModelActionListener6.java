package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ModelActionListener6 implements ActionListener {

	private final NavigationPanel owner;

	ModelActionListener6(NavigationPanel panel) {
		owner = panel;
	}

	/**
	 * Calls execute on the owning panel's diagram for every action event.
	 */
	public void actionPerformed(ActionEvent evt) {
		owner.diagram.execute();
	}

}
