/*
 * When the popup menu closes and no entry has been chosen yet, records the selected menu item as
 * the owning button's selectedEntry; the other popup events do nothing.
 */
import java.awt.Component;

import javax.swing.AbstractButton;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

class ComboPopupListener implements PopupMenuListener {

	public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
	}

	public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
		if (owner.selectedEntry != null) {
			return;
		}
		Component c[] = owner.popupMenu.getComponents();
		for (int i = 0; i < c.length; i++) {
			// Assumes every popup component is a MenuEntry; if several are selected, the last one
			// in order is kept.
			if (((AbstractButton) c[i]).isSelected()) {
				owner.selectedEntry = (MenuEntry) c[i];
			}
		}

	}

	public void popupMenuCanceled(PopupMenuEvent e) {
	}

	ComboPopupListener(PopupMenuButton popupMenuButton) {
		owner = popupMenuButton;
	}

	private final PopupMenuButton owner;
}
