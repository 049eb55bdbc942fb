package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * "Export Selected as Image...": exports the active diagram's selection through the owner's
 * project handler when an action is performed.
 */
class ModelRefreshListener3 implements ActionListener {

	private final MainWindow owner;

	ModelRefreshListener3(MainWindow owner) {
		super();
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		// Runs on every action; the event itself is not used.
		owner.projectHandler.exportSelected();
		
	}

}
