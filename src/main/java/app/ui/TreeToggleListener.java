/*
 * On an action, starts the owner's thread when autoRun is set; otherwise it navigates to the tree
 * model's root, which must be a DiagramElement4.
 */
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
        if (owner.autoRun) {
            owner.startThread();
        } else {
            DiagramElement4 root = (DiagramElement4) owner.tree.getModel().getRoot();
            owner.navigateTo(root);
        }
    }
}
