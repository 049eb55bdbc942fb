/*
 * Drives a drop-down button from the mouse: entering arms it while the arrow button is enabled,
 * leaving disarms it, and pressing builds a popup of its actions.
 */
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;

class DropDownMouseHandler implements MouseListener {
	private final DropDownButton owner;
	public void mouseClicked(MouseEvent e) {
	}
	public void mouseEntered(MouseEvent e) {
		if (owner.arrowButton.isEnabled()) {
			owner.armed = true;
			owner.repaint();
		}
	}
	public void mouseExited(MouseEvent e) {
		owner.armed = false;
		owner.repaint();
	}
	public void mousePressed(MouseEvent e) {
		// popupVisible is set first, so further presses build nothing while it stays true.
		if (owner.arrowButton.isEnabled() && !owner.popupVisible && owner.actions != null) {
			owner.popupVisible = true;
			JPopupMenu popup = new JPopupMenu();
			JMenuItem defaultItem = null;
			for (int i = 0; i < owner.actions.length; i++) {
				JMenuItem item = new JMenuItem(owner.actions[i]);
				item.addActionListener(owner.actionHandler);
				popup.add(item);
				// Remembers the item for the button's current action so it can be pre-selected.
				if (owner.actions[i] == owner.action)
					defaultItem = item;
			}

			popup.addPopupMenuListener(owner.popupListener);
			popup.show(owner.mainButton, 0, owner.mainButton.getHeight());
			if (defaultItem != null) {
				// Runs after show so the menu is on screen when its current-action item is
				// highlighted.
				MenuElement[] path = { popup, defaultItem };
				MenuSelectionManager.defaultManager().setSelectedPath(path);
			}
			owner.repaint();
		}
	}
	public void mouseReleased(MouseEvent e) {
		if (owner.arrowButton.isEnabled()) {
			owner.repaint();
		}
	}
	DropDownMouseHandler(DropDownButton owner) {
		this.owner = owner;
	}
}
