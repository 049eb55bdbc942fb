/*
 * Runs the owner frame's tree controller setup when the window opens, which AWT reports only on
 * its first showing.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class WindowOpenedHandler extends WindowAdapter {
    private final LearningCenterFrame owner;

    WindowOpenedHandler(LearningCenterFrame owner) {
        this.owner = owner;
    }

    @Override
    public void windowOpened(WindowEvent event) {
        owner.treeController.initialize();
    }
}
