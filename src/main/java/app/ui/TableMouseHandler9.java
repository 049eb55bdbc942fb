/*
 * Mouse handler for a specification panel's table. A double click presses the spec button, and a
 * press on any other component clears the table selection and ends an edit in progress. Popup
 * triggers on press or release open the context menu.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class TableMouseHandler9 extends MouseAdapter {
	private final SpecificationPanel owner;

	TableMouseHandler9(SpecificationPanel owner) {
		this.owner = owner;
	}

	public void mouseClicked(MouseEvent event) {
		if (event.getClickCount() > 1) {
			this.owner.specButton.doClick();
		}

	}

	public void mousePressed(MouseEvent event) {
		if (!this.owner.table.equals(event.getComponent())) {
			this.owner.table.clearSelection();
			if (this.owner.table.isEditing()) {
				this.owner.table.getCellEditor().stopCellEditing();
			}
		}

		// Checked on both press and release, because Swing platforms raise the popup trigger on
		// different events.
		if (event.isPopupTrigger()) {
			this.owner.showContextMenu(event);
		}

	}

	public void mouseReleased(MouseEvent event) {
		if (event.isPopupTrigger()) {
			this.owner.showContextMenu(event);
		}

	}
}
