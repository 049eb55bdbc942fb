/*
 * Action listener that flips the toggled state of the owning ViewMenu's controller, reading the
 * current value and setting its negation on every action.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OwnerToggleAction implements ActionListener {
    private final ViewMenu owner;

    @Override
    public void actionPerformed(ActionEvent e) {
        boolean toggled = this.owner.controller.isToggled();
        this.owner.controller.setToggled(!toggled);
    }

    OwnerToggleAction(ViewMenu viewMenu) {
        this.owner = viewMenu;
    }
}
