package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Shows the owner panel's primary view whenever the action fires.
 */
class ResetAction implements ActionListener {
    private final AlignShapesDialogPanel2 owner;

    public void actionPerformed(ActionEvent e) {
        owner.showPrimary();
    }

    /**
     * Internal constructor.
     */
    ResetAction(AlignShapesDialogPanel2 owner) {
        this.owner = owner;
    }
}
