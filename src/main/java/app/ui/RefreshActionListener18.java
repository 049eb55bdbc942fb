/*
 * Calls expandAll on the tree field of its TreeContextMenu for any action event, whatever the
 * event holds.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Expands the owning menu's tree for any action event.
 */
class RefreshActionListener18 implements ActionListener {
    private final TreeContextMenu target;

    public void actionPerformed(ActionEvent e) {
        target.tree.expandAll();
    }

    RefreshActionListener18(TreeContextMenu target) {
        this.target = target;
    }
}
