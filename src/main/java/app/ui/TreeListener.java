/*
 * Action listener that forwards every action event to applyLabel on the ItemDialog it holds,
 * ignoring the event's details.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TreeListener implements ActionListener {
	private final ItemDialog treeController;
	TreeListener (ItemDialog treeController) {
		this.treeController = treeController;
	}
	public void actionPerformed(ActionEvent e) {
			treeController.applyLabel();
	}
}
