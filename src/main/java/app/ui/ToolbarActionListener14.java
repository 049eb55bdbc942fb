/*
 * Handles every action event by asking the controller of the tools menu given at construction to
 * show its help dialog, ignoring the event's contents.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards any action to the menu controller's performAction.
 */
class ToolbarActionListener14 implements ActionListener {

    private final ToolsMenu2 menu;

    public void actionPerformed(ActionEvent actionevent) {

        // The controller is read from the menu on each event rather than stored at construction.
        menu.controller.showHelpDialog();
    }

    ToolbarActionListener14(ToolsMenu2 menu) {
        this.menu = menu;
    }
}
