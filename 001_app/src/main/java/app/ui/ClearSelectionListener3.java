package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ClearSelectionListener3 implements ActionListener {
    private final LearningCenterFrame owner;

    ClearSelectionListener3(LearningCenterFrame owner) {
        this.owner = owner;
    }

    /**
     * Always selects the first tree row, so the tree needs at least one row.
     */
    public void actionPerformed(ActionEvent evt) {
        owner.treeController.selectRow(0);
    }
}
