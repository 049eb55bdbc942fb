/*
 * Window listener that, when the window is about to close, asks the main frame to confirm exiting.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class WindowCloseListener6 extends WindowAdapter {

    WindowCloseListener6(MainFrame8 mainframe8) {
        frame = mainframe8;
    }

    public void windowClosing(WindowEvent windowevent) {
        frame.confirmExit();
    }

    private final MainFrame8 frame;
}
