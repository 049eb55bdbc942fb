/*
 * Button listener that reloads the tree's model and then redraws the tree.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The Refresh button of a ModelToolBar: loads the code model root into the tree if it has none
 * yet and redraws the tree.
 */
class ModelToolBarRefreshListener implements ActionListener {
    private final ModelToolBar owner;

    ModelToolBarRefreshListener(ModelToolBar owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        owner.tree.refreshModel();
        // Runs after refreshModel so that the redraw shows the newly loaded root.
        owner.tree.updateUI();
    }
}
