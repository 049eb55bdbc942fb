/*
 * Supplies a popup menu on each request by delegating to the owning ImportMenu's buildPopupMenu.
 */
package app.ui;

import javax.swing.JPopupMenu;

class PopupMenuAdapter2 implements PopupMenuProvider2 {
	private final ImportMenu owner;

	PopupMenuAdapter2(ImportMenu owner) {
		this.owner = owner;
	}
	public JPopupMenu createPopupMenu() {
		return owner.buildPopupMenu();
	}
}
