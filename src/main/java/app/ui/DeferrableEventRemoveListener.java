/*
 * Connects a button or menu item to DeferrableEventsPanel.removeSelected; the event's content is
 * never read, so any source triggers the same removal.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DeferrableEventRemoveListener implements ActionListener {

    DeferrableEventRemoveListener( DeferrableEventsPanel panel ){
        delegate = panel;
    }

    /**
     * Keeps no state; all the work happens in the panel.
     */
    public void actionPerformed(ActionEvent e) {
        delegate.removeSelected();
    }

    private final DeferrableEventsPanel delegate;

}
