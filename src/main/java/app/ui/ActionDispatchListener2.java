/*
 * Calls run on the tool menu's project whenever the bound action fires, ignoring the event itself.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionDispatchListener2 implements ActionListener {
    private final ToolMenu menu;

    public void actionPerformed(ActionEvent event) {
        this.menu.project.run();
    }

    ActionDispatchListener2(ToolMenu menu) {
        this.menu = menu;
    }
}
