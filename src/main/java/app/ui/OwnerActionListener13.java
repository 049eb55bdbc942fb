/*
 * Relays every action event to the ToolsMenu2 given at construction by closing the view of that
 * menu's controller.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OwnerActionListener13
    implements ActionListener {

    /**
     * The controller is read from this owner at each event, not captured when the listener is
     * built.
     */
    private final ToolsMenu2 owner;


    /**
     * Any action closes the owning menu's controller.
     */
    public void actionPerformed(ActionEvent actionEvent) {
        owner.controller.closeView();
    }

    OwnerActionListener13(ToolsMenu2 target) {
        owner = target;
    }
}
