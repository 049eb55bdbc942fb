/*
 * On each action event, calls saveProject on the controller field of the ToolsMenu2 it holds,
 * reading that field at event time.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToolbarActionListener26 implements ActionListener {

    private final ToolsMenu2 owner;

    @Override
    public void actionPerformed(ActionEvent actionevent) {
        owner.controller.saveProject();
    }

    ToolbarActionListener26(ToolsMenu2 javeinsertbean) {
        owner = javeinsertbean;
    }
}
