package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionCommandListener implements ActionListener {
	private final ShapeContextMenu owner;
	/**
	 * Initialises this listener.
	 * @param newOwner The ShapeContextMenu that has created this listener.
	 */
	ActionCommandListener(ShapeContextMenu newOwner) {
		owner = newOwner;
	}

	/* (non-Javadoc)
	 * @see ActionListener#actionPerformed(ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
		// The item's action command is passed on unchanged, so it must be a name that
		// applyToShapes understands.
		owner.applyToShapes(e.getActionCommand());
	}

}
