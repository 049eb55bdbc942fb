/*
 * Copies an item's selection into the lock flag of the owner's listener: a SELECTED event locks
 * it, and any other state change, such as DESELECTED, unlocks it.
 */
package app.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ControllerItemListener implements ItemListener {

    private final DiagramPopupMenu4 controller;

    /**
     * Handles item state changes.
     *
     * @param event ItemEvent
     * @nowarn
     */
    public void itemStateChanged(ItemEvent event) {
        if (event.getStateChange() == ItemEvent.SELECTED) {
            controller.listener.setLocked(true);
        }
        else {
            controller.listener.setLocked(false);
        }
    }

    ControllerItemListener(DiagramPopupMenu4 owner) {
        controller = owner;
    }
}
