package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionBinding implements ActionListener {

    private final ContextMenu2 menu;

    ActionBinding(ContextMenu2 menu) {
        this.menu = menu;
    }

    /**
     * Adds a new card on the menu's owner at the stored menu coordinates.
     */
    public void actionPerformed(ActionEvent t) {
        menu.owner.addElementAt(menu.menuX, menu.menuY);
    }
}
