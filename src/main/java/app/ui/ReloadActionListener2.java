/*
 * Calls updateSelected on the ProjectTreeMenu it was built with, once for each action event,
 * without reading the event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * "Select in ..." of the project tree menu: hands the selected classes and packages to the tree's
 * handler.
 */
class ReloadActionListener2 implements ActionListener {
    private final ProjectTreeMenu menu;

    public void actionPerformed(ActionEvent e) {
        menu.updateSelected();
    }

    ReloadActionListener2(ProjectTreeMenu menu) {
        this.menu = menu;
    }
}
