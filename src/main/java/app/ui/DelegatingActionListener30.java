/*
 * Toolbar action listener that sends every event to the IDE bridge of the toolbar's frame by
 * calling handleAction, with no event details.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DelegatingActionListener30 implements ActionListener {
    private final NavigationToolbar owner;

    DelegatingActionListener30(NavigationToolbar owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        owner.getFrame().getIdeBridge().handleAction();
    }

}
