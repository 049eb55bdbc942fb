/*
 * Menu action that runs execute on the owning EditMenu3's controller2, reading that field when the
 * event fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OwnerActionHandler implements ActionListener {
    private final EditMenu3 owner;

    @Override
    public void actionPerformed(ActionEvent evt) {
        this.owner.controller2.execute();
    }

    OwnerActionHandler(EditMenu3 editMenu3) {
        this.owner = editMenu3;
    }
}
