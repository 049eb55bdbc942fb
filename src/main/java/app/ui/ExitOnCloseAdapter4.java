package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Ends the whole process as soon as the watched window starts closing.
 */
class ExitOnCloseAdapter4
    extends WindowAdapter {

    public void windowClosing(WindowEvent e) {
        System.exit(0);
    }
}
