package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Exits the application when the window is closing.
 */
class ExitOnCloseListener3 extends WindowAdapter {

    public void windowClosing(WindowEvent event) {
        // Ends the whole JVM with status zero, not just this window.
        System.exit(0);
    }
}
