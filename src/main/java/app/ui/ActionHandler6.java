/*
 * Action listener that ignores the event and calls execute() on the owning menu's controller3 each
 * time it fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionHandler6 implements ActionListener {
    private final ProjectMenu2 owner;

    ActionHandler6(ProjectMenu2 owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        owner.controller3.execute();
    }
}
