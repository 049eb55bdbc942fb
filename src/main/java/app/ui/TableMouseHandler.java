package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Mouse adapter for the attribute table in the classifier features panel.
 * Double-click opens the attribute specification dialog; right-click
 * triggers the attribute context menu. Clears the table selection on
 * clicks outside the table and stops any active cell editing.
 */
class TableMouseHandler extends MouseAdapter {
	private final ClassifierFeaturesPanel owner;

	/**
	 * Creates a new mouse handler bound to the given panel.
	 *
	 * @param owner the {@link ClassifierFeaturesPanel} whose table components
	 *              this handler reacts to
	 */
	TableMouseHandler(ClassifierFeaturesPanel owner) {
		this.owner = owner;
	}

	/**
	 * Opens the attribute specification dialog on double-click.
	 *
	 * @param e the mouse event
	 */
	public void mouseClicked(MouseEvent e) {
		// Any click count above one, including triple clicks, triggers the spec button's action.
		if (e.getClickCount() > 1) {
			owner.attributeSpecButton.doClick();
		}
	}

	/**
	 * Clears table selection when clicking outside the table and stops
	 * any active cell editing. Shows the context menu on popup trigger.
	 *
	 * @param e the mouse event
	 */
	public void mousePressed(MouseEvent e) {
		// Only presses outside the table clear its selection and commit any cell edit still in
		// progress; presses on the table keep both.
		if (!owner.attributeTable.equals(e.getComponent())) {
			// clear attribute table selection if clicked elsewhere
			owner.attributeTable.clearSelection();
			if (owner.attributeTable.isEditing()) {
				// allow edit to stop
				owner.attributeTable.getCellEditor().stopCellEditing();
			}
		}
		// The popup trigger is checked on both press and release because platforms differ on which
		// mouse event carries it.
		if (e.isPopupTrigger()) {
			owner.showAttributeMenu(e);
		}
	}

	/**
	 * Shows the context menu on platform-specific popup trigger.
	 *
	 * @param e the mouse event
	 */
	public void mouseReleased(MouseEvent e) {
		if (e.isPopupTrigger()) {
			owner.showAttributeMenu(e);
		}
	}
}
