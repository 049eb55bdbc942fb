/*
 * Action handler that calls setAllClassesLevel(11) on its owning ClassPopupMenu for every action
 * event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class KeyActionListener implements ActionListener {
	private final ClassPopupMenu owner;

	KeyActionListener(ClassPopupMenu owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent event) {
		owner.setAllClassesLevel(11);
	}
}
