package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TreeToggleListener implements ActionListener {
    private final LearningCenterFrame owner;

    TreeToggleListener(LearningCenterFrame owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        // With autoRun set, a thread starts. Otherwise it navigates to the tree's root, which must
        // be a ModelTreeNode.
        if (owner.autoRun) {
            owner.startThread();
        } else {
            ModelTreeNode root = (ModelTreeNode) owner.tree.getModel().getRoot();
            owner.navigateTo(root);
        }
    }
}
