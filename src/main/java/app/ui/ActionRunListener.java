package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionRunListener implements ActionListener {
    ActionRunListener(ItemPopupMenu itemPopupMenu) {
        popupMenu = itemPopupMenu;
    }

    /**
     * Inserts an item into the menu's rowState each time the item is activated.
     */
    public void actionPerformed(ActionEvent actionevent) {
        popupMenu.rowState.insertIfSingleSelected();
    }

    private final ItemPopupMenu popupMenu;
}
