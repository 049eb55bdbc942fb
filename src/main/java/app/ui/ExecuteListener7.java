package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** 
 * ActionListener that toggles the dialog of the arrow head property panel.
 *
 */
class ExecuteListener7 implements ActionListener {

	/** 
	 * Toggles the dialog of the owner panel.
	 *
	 */
	public void actionPerformed(ActionEvent ae) {
		// Each action flips the owner's dialog. Two actions in a row restore the previous state.
		owner.toggleDialog();
	}

	/** 
	 * Panel whose dialog is toggled
	 *
	 */
	private final ArrowHeadPropertyPanel owner;

	ExecuteListener7(ArrowHeadPropertyPanel aOwner) {
		owner = aOwner;
	}
}
