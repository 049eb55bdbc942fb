/*
 * Asks the owning tools menu's controller to open a project on any action; the event is not used.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TreeActionListener implements ActionListener {

    private final ToolsMenu2 owner;

    public void actionPerformed(ActionEvent event) {
        owner.controller.openProject();
    }

    TreeActionListener( ToolsMenu2 owner ) {
        this.owner = owner;
    }

}
