/*
 * Passes each action event to the ItemListPanel it was built with by calling removeSelected; the
 * event's details are not read.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MenuActionHandler3 implements ActionListener {

    private final ItemListPanel owner;

    public void actionPerformed(ActionEvent actionevent) {
        owner.removeSelected();
    }

    MenuActionHandler3(ItemListPanel callflowlist) {
        owner = callflowlist;
    }
}
