package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ClearSelectionListener3 implements ActionListener {
    private final LearningCenterFrame owner;

    ClearSelectionListener3(LearningCenterFrame owner) {
        this.owner = owner;
    }

    /**
     * Always switches the owner's window layout back to the default mode, 0.
     */
    public void actionPerformed(ActionEvent evt) {
        owner.treeController.setMode(DualWindowLayout.MODE_DEFAULT);
    }
}
