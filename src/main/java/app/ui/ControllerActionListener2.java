/*
 * Binds an action source to a PluginPanel: every action event, whatever its source or command,
 * calls the panel's importPlugin.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The context menu's "Import Plug-in" item.
 */
class ControllerActionListener2 implements ActionListener {
    private final PluginPanel panel;

    ControllerActionListener2(PluginPanel panel) {
        this.panel = panel;
    }

    public void actionPerformed(ActionEvent event) {
        this.panel.importPlugin();
    }
}
