package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action handler that delegates to the owner's controller to perform a refresh.
 */
class RefreshAction7 implements ActionListener {
    private final ProjectMenu2 owner;

    /** Creates a new RefreshAction. */
    RefreshAction7(ProjectMenu2 owner) {
        this.owner = owner;
    }

    /**
     * Requests the controller to refresh.
     */
    public void actionPerformed(ActionEvent e) {
        // controller3 is read at event time, so the owner's current controller is used.
        owner.controller3.refresh();
    }
}
