/*
 * Action listener that, on any action event, asks its PluginPanel to show the details of the
 * current selection.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonActionListener14 implements ActionListener {

    private final PluginPanel panel;

    public void actionPerformed(ActionEvent t) {
        panel.showSelectedDetails();
    }

    ButtonActionListener14(PluginPanel panel) {
        this.panel = panel;
    }
}
