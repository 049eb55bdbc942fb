/*
 * Mouse handler for a toolbar button's arrow. A press builds a popup of the owner's actions and
 * shows it below the main button. Entering or leaving toggles the owner's rollover flag and
 * repaints.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;

class PopupMenuMouseListener3 implements MouseListener {
    private final ToolbarActionButton owner;

PopupMenuMouseListener3(ToolbarActionButton argOwner) {
        owner = argOwner;
    }

public void mouseReleased(MouseEvent e) {
    }

public void mousePressed(MouseEvent e) {
        // Nothing here clears armed, so further presses do nothing until something else resets it.
        if (!owner.arrowButton.isEnabled() || owner.armed || owner.actions == null)
            return;

        owner.armed = true;

        // Create a popup menu with all the actions
        JPopupMenu popup = new JPopupMenu();
        JMenuItem selected = null;
        for (int i = 0; i < owner.actions.length; i++) {
            JMenuItem item = new JMenuItem(owner.actions[i]);
            item.addActionListener(owner.actionHandler);
            popup.add(item);
            // Compares by reference, picking the item whose action is the owner's current one.
            if (owner.actions[i] == owner.action)
                selected = item;
        }
        popup.addPopupMenuListener(owner.popupListener);
        popup.show(owner.mainButton, 0, owner.mainButton.getHeight());

        // If the current action is present in the menu, make sure
        // it is highlighted when the menu is shown.
        if (selected != null) {
            // The path is set after show so the current action's item appears highlighted.
            MenuSelectionManager.defaultManager().setSelectedPath(
                    new MenuElement[] { popup, selected });
        }

        owner.repaint();
    }

public void mouseClicked(MouseEvent e) {
    }

public void mouseExited(MouseEvent e) {
        owner.rollover = false;
        owner.repaint();
    }

public void mouseEntered(MouseEvent e) {
        owner.rollover = true;
        owner.repaint();
    }
}
