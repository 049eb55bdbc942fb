/*
 * Forwards a window-closing event, along with the event itself, to the frame's exitApplication.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class WindowCloseListener extends WindowAdapter {

    private final DialogTestFrame frame;

    public void windowClosing(WindowEvent e) {
        frame.exitApplication(e);
    }

    WindowCloseListener(DialogTestFrame frame) {
        this.frame = frame;
    }
}
