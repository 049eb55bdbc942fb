/*
 * Runs alignBottom on the menu's diagram for every action event, ignoring the event's details.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshViewListener implements ActionListener {
    public void actionPerformed(ActionEvent e) {
        this.owner.diagram.alignBottom();
    }

    RefreshViewListener(DiagramMenuBase menu) {
        this.owner = menu;
    }

    private final DiagramMenuBase owner;
}
