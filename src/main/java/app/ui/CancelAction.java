/*
 * Listener that refreshes whatever component its owner has selected when the action fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CancelAction implements ActionListener {
    private final PopupDropdownButton owner;

    /**
     * Does nothing when no component is selected.
     */
    public void actionPerformed(ActionEvent e) {
        // The selection is read at each event, not captured when the listener is built.
        if (owner.selectedComponent != null) {
            owner.selectedComponent.refresh();
        }
    }

    CancelAction(PopupDropdownButton aOwner) {
        owner = aOwner;
    }
}
