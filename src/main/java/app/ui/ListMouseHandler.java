package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Mouse adapter for the table in the operations panel.
 * Double-click opens the specification dialog; right-click
 * triggers the context menu popup. Clears the table selection on
 * clicks outside the table and stops any active cell editing.
 */
class ListMouseHandler extends MouseAdapter {
	private final OperationsPanel owner;

	ListMouseHandler(OperationsPanel owner) {
		this.owner = owner;
	}

	/**
	 * Opens the specification dialog on double-click.
	 *
	 * @param e the mouse event
	 */
	public void mouseClicked(MouseEvent e) {
		// Any click count above one triggers the spec button's action.
		if (e.getClickCount() > 1) {
			owner.specButton.doClick();
		}
	}

	/**
	 * Clears table selection when clicking outside the table and stops
	 * any active cell editing. Shows the context menu on popup trigger.
	 *
	 * @param e the mouse event
	 */
	public void mousePressed(MouseEvent e) {
		// Only presses outside the table clear its selection and commit a cell edit still in
		// progress.
		if (!owner.table.equals(e.getComponent())) {
			// clear table selection if clicked elsewhere
			owner.table.clearSelection();
			if (owner.table.isEditing()) {
				// allow edit to stop
				owner.table.getCellEditor().stopCellEditing();
			}
		}
		// Checked on press and also on release, because platforms differ on which event is the
		// popup trigger.
		if (e.isPopupTrigger()) {
			owner.showContextMenu(e);
		}
	}

    /**
     * Shows the context menu popup when a popup trigger
     * event occurs (platform-specific, e.g. right-click on most systems).
     *
     * @param e the mouse event that may trigger the popup menu
     */
    public void mouseReleased(MouseEvent e) {
		if (e.isPopupTrigger()) {
			owner.showContextMenu(e);
		}
	}
}
