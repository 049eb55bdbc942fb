package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionBinding implements ActionListener {

    private final ContextMenu2 menu;

    ActionBinding(ContextMenu2 menu) {
        this.menu = menu;
    }

    /**
     * Calls showAt on the menu's owner with the stored menu coordinates.
     */
    public void actionPerformed(ActionEvent t) {
        menu.owner.showAt(menu.menuX, menu.menuY);
    }
}
