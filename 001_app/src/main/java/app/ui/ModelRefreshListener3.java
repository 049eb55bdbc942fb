package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Refreshes the owner's model panel when an action is performed.
 */
class ModelRefreshListener3 implements ActionListener {

	private final MainWindow owner;

	ModelRefreshListener3(MainWindow owner) {
		super();
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		// Refreshes on every action; the event itself is not used.
		owner.modelPanel.refresh();
		
	}

}
