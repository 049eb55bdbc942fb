/*
 * Listener that, on any action event, asks the owning FitRowHeightMenu's table to fit every row's
 * height; the event itself is ignored.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwarding event adapter.
 */
class ActionForwarder10 implements ActionListener {
    private final FitRowHeightMenu owner;

    ActionForwarder10(FitRowHeightMenu newOwner) {
        owner = newOwner;
    }

    /**
     * Handle an action.
     */
    public void actionPerformed(ActionEvent event) {
        owner.table.fitAllRows();
    }
}
