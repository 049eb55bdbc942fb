package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;

/**
 * Handles the mouse for the arrow half of a split icon button. Hovering sets the owner's armed
 * flag, which painting reads. A press builds a popup from the owner's actions and shows it under
 * the main button.
 */
class DropdownMouseHandler implements MouseListener {
	private final IconButton2 owner;

	public void mouseExited(MouseEvent event) {
		// Cleared even when the arrow is disabled, so leaving the button always drops the
		// highlight.
		owner.armed = false;
		owner.repaint();
	}

	public void mouseReleased(MouseEvent event) {
		if (owner.arrowButton.isEnabled()) {
			owner.repaint();
		}
	}

	public void mousePressed(MouseEvent event) {
		// The popupVisible check stops a second press from opening another menu while one is
		// shown; a null actions array opens nothing.
		if (owner.arrowButton.isEnabled() && !owner.popupVisible
				&& owner.actions != null) {
			owner.popupVisible = true;
			JPopupMenu menu = new JPopupMenu();
			JMenuItem item = null;
			for (int i = 0; i < owner.actions.length; i++) {
				JMenuItem entry = new JMenuItem(owner.actions[i]);
				entry.addActionListener(owner.actionListener);
				menu.add(entry);
				// Matched by identity, so only the owner's current action is preselected.
				if (owner.actions[i] == owner.action) {
					item = entry;
				}
			}
			menu.addPopupMenuListener(owner.popupListener);
			menu.show(owner.mainButton, 0, owner.mainButton.getHeight());
			if (item != null) {
				// A selection path of menu then item highlights the current action after the menu
				// is shown.
				MenuElement[] path = {menu, item};
				MenuSelectionManager.defaultManager().setSelectedPath(path);
			}
			owner.repaint();
		}
	}

	public void mouseClicked(MouseEvent event) {
	}

	DropdownMouseHandler(IconButton2 owner) {
		this.owner = owner;
	}

	public void mouseEntered(MouseEvent event) {
		if (owner.arrowButton.isEnabled()) {
			owner.armed = true;
			owner.repaint();
		}
	}
}
