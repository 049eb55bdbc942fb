/*
 * Forwards every action event to the StartupDialog given at construction by calling its
 * refreshSelection method.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Any action closes the startup dialog.
 */
class ActionDelegate9 implements ActionListener {
    
    private final StartupDialog target;

    public void actionPerformed(ActionEvent e) {
        // The event itself is ignored, so every source triggers the same call.
        target.refreshSelection();
    }
    
    ActionDelegate9(StartupDialog target) {
        this.target = target;
    }
}
