/*
 * Listens on the template table of its owning TemplateBrowserPanel and opens a TemplatePopupMenu
 * on release of the right button.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Right-click menu of the template table (TemplatePopupMenu: rename one template, delete the
 * selected ones; both take effect when the changes are applied).
 */
class TablePopupListener3 extends MouseAdapter {
	private final TemplateBrowserPanel owner;

	TablePopupListener3(TemplateBrowserPanel owner) {
		this.owner = owner;
	}

	/**
	 * Only the release is checked, and the menu stays closed unless at least one row is selected.
	 */
	public void mouseReleased(MouseEvent event) {
		// For a mouse, isMetaDown is true on the right button.
		if (event.isMetaDown() && owner.templateTable.getSelectedRowCount() > 0)
			new TemplatePopupMenu(owner.templateTable).show(event.getComponent(), event.getX(), event.getY());
	}
}
