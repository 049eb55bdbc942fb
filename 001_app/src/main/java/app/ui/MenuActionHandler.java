package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MenuActionHandler implements ActionListener {
    private final EditMenu2 owner;

    /**
     * The target is looked up on each event and then executed.
     */
    public void actionPerformed(ActionEvent event) {
        owner.getTarget().execute();
    }

    MenuActionHandler(EditMenu2 owner) {
        this.owner = owner;
    }
}
