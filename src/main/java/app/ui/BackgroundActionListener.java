/*
 * Forwards every action event it receives to selectBackground() on the owner's controller3,
 * ignoring the event's contents.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Menu item selection handler.
 */
class BackgroundActionListener implements ActionListener {
    private final ProjectMenu2 owner;

    BackgroundActionListener(ProjectMenu2 owner) {
        super();
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent evt) {
        owner.controller3.selectBackground();
    }
}
