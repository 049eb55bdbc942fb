/*
 * Handles mouse input on the owner's tree. A double click navigates to the selected node and only
 * then refreshes the navigation buttons, so they reflect the new position. A release with the meta
 * flag set, which AWT reports for the right button, opens a context menu at the pointer.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class TreeMouseListener extends MouseAdapter {
	private final LearningCenterFrame owner;

	public void mouseClicked(MouseEvent event) {
		if (event.getClickCount() == 2) {
			// The selection is cast to DiagramElement4, so every node that can be selected in this
			// tree must be one.
			owner.navigateTo((DiagramElement4) owner.tree.getLastSelectedPathComponent());
			owner.updateNavButtons();
		}
	}

	TreeMouseListener(LearningCenterFrame owner) {
		super();
		this.owner = owner;
	}

	/**
	 * @see java.awt.event.MouseListener#mouseReleased(java.awt.event.MouseEvent) Shows
	 *      the popup menu when the meta button is down.
	 */
	public void mouseReleased(MouseEvent event) {
		if (event.isMetaDown()) {
			new TreeContextMenu(owner, owner.tree).show(owner.tree, event.getX(), event.getY());
		}
	}
}
