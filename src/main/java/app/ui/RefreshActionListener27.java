package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Collapses the owning menu's tree for any action event.
 */
class RefreshActionListener27 implements ActionListener {
    private final TreeContextMenu target;

    public void actionPerformed(ActionEvent e) {
        target.tree.collapseAll();
    }

    RefreshActionListener27(TreeContextMenu target) {
        this.target = target;
    }
}
