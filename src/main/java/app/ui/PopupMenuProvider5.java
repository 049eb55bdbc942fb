/*
 * Supplies popup menus by delegating each request to the owning toolbar's createPopupMenu.
 */
package app.ui;

import javax.swing.JPopupMenu;

class PopupMenuProvider5 implements PopupMenuProvider2 {
	private final DiagramToolbar owner;

	public JPopupMenu createPopupMenu() {
		return owner.createPopupMenu();
	}

	PopupMenuProvider5(DiagramToolbar owner) {
		this.owner = owner;
	}
}
