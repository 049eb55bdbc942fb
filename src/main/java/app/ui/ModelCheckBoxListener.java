/*
 * Item listener that copies a check box's state to the selected flag of the owner menu's listener
 * field, reading that field anew on each event.
 */
package app.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ModelCheckBoxListener
        implements ItemListener{
    public void itemStateChanged(ItemEvent e) {
        // Any change other than SELECTED, DESELECTED included, clears the
        // selection.
        if (e.getStateChange() == ItemEvent.SELECTED)
            owner.listener.setSelected(true);
        else
            owner.listener.setSelected(false);
    }

    ModelCheckBoxListener(DiagramPopupMenu4 menu) {
        owner = menu;
    }

    private final DiagramPopupMenu4 owner;
}
