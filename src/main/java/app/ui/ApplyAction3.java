package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action that asks the owner's controller to apply pending changes.
 */
class ApplyAction3 implements ActionListener {
    private final ProjectMenu2 owner;

    /** Creates a new ApplyAction that will call the apply method of the owner controller. */
    ApplyAction3(ProjectMenu2 owner) {
        super();
        this.owner = owner;
    }

    /** Invokes the controller to apply any pending changes. */
    public void actionPerformed(ActionEvent e) {
        // controller3 is read on each event, so the owner's current controller applies the
        // changes.
        owner.controller3.apply();
    }
}
