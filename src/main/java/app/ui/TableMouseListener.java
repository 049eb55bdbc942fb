/*
 * Handles mouse input for the operation table of a ClassifierFeaturesPanel, and is also used on
 * other components, as the check in mousePressed shows.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class TableMouseListener extends MouseAdapter {
	private final ClassifierFeaturesPanel owner;

	/**
	 * A double click presses the operation spec button.
	 */
	public void mouseClicked(MouseEvent e) {
		if (e.getClickCount() > 1) {
			owner.operationSpecButton.doClick();
		}
	}

	/**
	 * A press on any component other than the table clears its selection and ends an edit in
	 * progress through stopCellEditing.
	 */
	public void mousePressed(MouseEvent e) {
		if (!owner.operationTable.equals(e.getComponent())) {
			owner.operationTable.clearSelection();
			if (owner.operationTable.isEditing())
				owner.operationTable.getCellEditor().stopCellEditing();
		}
		// The popup trigger is checked on both press and release because platforms differ on which
		// of the two events carries it.
		if (e.isPopupTrigger()) {
			owner.showOperationMenu(e);
		}
	}

	public void mouseReleased(MouseEvent e) {
		if (e.isPopupTrigger()) {
			owner.showOperationMenu(e);
		}
	}

	TableMouseListener(ClassifierFeaturesPanel owner) {
		this.owner = owner;
	}
}
