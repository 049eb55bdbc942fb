/*
 * Builds the stereotype editor into the menu the first time it is selected, then marks the owner
 * initialized so later selections skip that step. Deselecting and cancelling do nothing.
 */
package app.ui;

import javax.swing.JMenu;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

class MenuOpenListener implements MenuListener {
	private final ValueBinding model;

	private final ModelElement5 element;

	private final PopupMenuBase owner;

	private final JMenu menu;

	MenuOpenListener(PopupMenuBase owner, JMenu menu, ValueBinding model, ModelElement5 element) {
		this.owner = owner;
		this.menu = menu;
		this.model = model;
		this.element = element;
	}

	public void menuSelected(MenuEvent event) {
		// The flag is kept on the owner, not on this listener, so once it is set anywhere, this
		// listener adds nothing more.
		if (!this.owner.initialized) {
			this.owner.addStereotypeEditor(this.menu, this.model, this.element);
			this.owner.initialized = true;
		}
	}

	public void menuDeselected(MenuEvent event) {
	}

	public void menuCanceled(MenuEvent event) {
	}
}
