/*
 * Action listener that collapses the selection of its owning tree toolbar each time it fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener29 implements ActionListener {
    private final TreeToolBar owner;

    public void actionPerformed(ActionEvent event) {
        owner.collapseSelection();
    }

    RefreshActionListener29(TreeToolBar owner) {
        this.owner = owner;
    }
}
