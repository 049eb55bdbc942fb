/*
 * Connects an action source to a DeferrableEventsPanel and does the same as
 * DeferrableEventRemoveListener: each event calls removeSelected without checking the selection
 * first.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DelegatingActionListener43 implements ActionListener {
    private final DeferrableEventsPanel target;

    /**
     * Every action removes the selected events of the owning panel.
     */
    public void actionPerformed(ActionEvent actionevent) {
        target.removeSelected();
    }

    DelegatingActionListener43(DeferrableEventsPanel panel) {
        target = panel;
    }
}
