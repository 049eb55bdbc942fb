/*
 * Rebuilds the owner's perspective menu each time the menu is selected, just before it opens.
 * Deselect and cancel events are ignored.
 */
package app.ui;

import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

class MenuSelectionListener implements MenuListener {

	private final DiagramView3 owner;

	MenuSelectionListener(DiagramView3 owner) {
		this.owner = owner;
	}

	public void menuSelected(MenuEvent e) {
		owner.rebuildPerspectiveMenu();
	}

	public void menuDeselected(MenuEvent e) {
	}

	public void menuCanceled(MenuEvent e) {
	}
}
