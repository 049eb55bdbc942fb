package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

/**
 * Passes the action of a chosen menu item on to its owner.
 */
class ActionMenuListener2 implements ActionListener {

    private final IconButton2 owner;

    public void actionPerformed(ActionEvent e) {
        final Object item = e.getSource();
        // Sources other than JMenuItem are ignored, and an item without an Action passes null to
        // addAction.
        if (item instanceof JMenuItem)
            owner.addAction(((JMenuItem) item).getAction());
    }

    ActionMenuListener2(IconButton2 owner) {
        this.owner = owner;
    }
}
