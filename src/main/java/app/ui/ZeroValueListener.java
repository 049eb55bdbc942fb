/*
 * Sets the owning toolbar's sort type to 0 whenever an action fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ZeroValueListener implements ActionListener {
    private final TreeToolBar owner;
    ZeroValueListener(TreeToolBar owner) {
        this.owner = owner;
    }
    public void actionPerformed(ActionEvent e) {
        owner.setSortType(0);
    }
}
