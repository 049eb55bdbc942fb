/*
 * Action listener that calls exportImage on its menu's controller each time it fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToolbarActionListener15 implements ActionListener {
    /**
     * Every action event runs the owning ToolsMenu2's controller.
     */
    public void actionPerformed(ActionEvent actionevent) {
        owner.controller.exportImage();
    }

    /**
     * Set once by the constructor, so a null menu makes every event throw NullPointerException.
     */
    private final ToolsMenu2 owner;

    ToolbarActionListener15(ToolsMenu2 toolsmenu) {
        owner = toolsmenu;
    }
}
