package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/* This class is a listener object that passes the selection state
   of the owner's show-data-types item to the owner.
*/
class ToggleListener2 implements ActionListener {

    public void actionPerformed(final ActionEvent ev) {
        // Reads the item's selection when the event fires, so the owner gets the state after the
        // click.
        owner.setShowDataTypes(owner.showDataTypesItem.isSelected());
    }

    /* Instantiates the listener object for a given PopupMenus */
    ToggleListener2(final TabPopupMenu parent) {
        owner = parent;
    }

    /* Saves the parent PopupMenu object */
    private final TabPopupMenu owner;
}
