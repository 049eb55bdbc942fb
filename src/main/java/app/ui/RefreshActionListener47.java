/*
 * Opens the dialog of the popup menu's owner on every action event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener47 implements ActionListener {
    private final SpecificationPopupMenu owner;

    public void actionPerformed(ActionEvent e) {
        owner.owner.openDialog();
    }

    RefreshActionListener47(SpecificationPopupMenu arg) {
        super();
        this.owner = arg;
    }
}
