package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RunActionListener4 implements ActionListener {
	private final BuildMenu owner;

	/**
	 * Initialises this listener
	 * @param newOwner The BuildMenu instance that created this listener.
	 */
	RunActionListener4(BuildMenu newOwner) {
		owner = newOwner;
	}


	/* (non-Javadoc)
	 * @see ActionListener#actionPerformed(ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
		// The event is ignored. owner.project must be set before the menu item is used.
		owner.project.execute();
	}

}
