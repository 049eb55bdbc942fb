package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Confirms the owner panel (its OK button) whenever the action fires.
 */
class ResetAction implements ActionListener {
    private final AlignShapesDialogPanel2 owner;

    public void actionPerformed(ActionEvent e) {
        owner.onOk();
    }

    /**
     * Internal constructor.
     */
    ResetAction(AlignShapesDialogPanel2 owner) {
        this.owner = owner;
    }
}
