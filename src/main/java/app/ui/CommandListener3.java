/*
 * Forwards a menu or button action to the owning popup's element, passing the event's action
 * command string to fireBackgroundChanged.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CommandListener3 implements ActionListener {

    private final PopupMenuBase owner;

    CommandListener3(PopupMenuBase container) {
        owner = container;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        owner.element.fireBackgroundChanged(e.getActionCommand());
    }
}
