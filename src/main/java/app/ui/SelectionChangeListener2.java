/*
 * Refreshes the arguments panel's buttons on every list selection event, including the events
 * fired while a selection is still adjusting.
 */
package app.ui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class SelectionChangeListener2
        implements ListSelectionListener {
    public void valueChanged(ListSelectionEvent lse) {
        this.panel.updateButtons();
    }

    private final ArgumentsPanel panel;

    SelectionChangeListener2(ArgumentsPanel panel) {
        this.panel = panel;
    }

}
