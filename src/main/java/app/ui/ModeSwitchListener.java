/*
 * Action listener that switches the owning menu's parent editor to the follow-user-code mode on
 * every action.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ModeSwitchListener implements ActionListener {
	ModeSwitchListener(ImportUpdatePopupMenu form) {
		this.owner = form;
	}

	private final ImportUpdatePopupMenu owner;

	public void actionPerformed(ActionEvent ev) {
		this.owner.parentEditor.applyFollowMode(ImportTableModel.FOLLOW_USER_CODE_VALUE);
	}
}
