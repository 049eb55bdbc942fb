package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ModeActionListener implements ActionListener {

    /**
     * Docks the target on the left (frame width 0).
     */
    public void actionPerformed (ActionEvent event) {
        // The target is read from the owner on each click, not when the listener is built.
        owner.target.setFrameWidth(0);
    }

    /**
     * Method to create new instance.
     */
    ModeActionListener(DockPopupMenu owner) {
        this.owner = owner;
    }

    private final DockPopupMenu owner;
}
