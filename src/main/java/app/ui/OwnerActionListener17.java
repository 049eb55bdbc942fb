/*
 * Forwards each action event to the WindowMenu2 it was built with, ignoring the event's contents,
 * and calls the desktop's cascade tiling.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OwnerActionListener17 implements ActionListener {
    private final WindowMenu2 owner;

    /**
     * Asks the owner's desktop to arrange its frames.
     */
    public void actionPerformed(ActionEvent evt) {
        owner.getDesktop().tileFramesCascade();
    }

    OwnerActionListener17(WindowMenu2 owner) {
        this.owner = owner;
    }
}
