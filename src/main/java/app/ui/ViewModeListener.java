/*
 * Switches the tree model to view mode 1 when the combo box shows "Flat View", and to mode 0 for
 * any other choice.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ViewModeListener implements ActionListener {
    private final TreeViewPanel panel;

    ViewModeListener(TreeViewPanel pane) {
        this.panel = pane;
    }


    public void actionPerformed(ActionEvent ae) {
        // A null selection makes this call throw NullPointerException.
        if (this.panel.viewCombo.getSelectedItem().equals("Flat View")) {
            this.panel.treeModel.setViewMode(1);
        } else {
            this.panel.treeModel.setViewMode(0);
        }
    }
}
