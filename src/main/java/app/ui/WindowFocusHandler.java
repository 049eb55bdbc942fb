/*
 * Passes focus gain and focus loss of a window to the context of the given MainWindowController,
 * as onWindowActivated and onWindowDeactivated. The context is fetched again on each event.
 */
package app.ui;

import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;

class WindowFocusHandler implements WindowFocusListener {
    public void windowGainedFocus(WindowEvent windowevent) {
        owner.getContext().onWindowActivated(windowevent);
    }

    public void windowLostFocus(WindowEvent windowevent) {
        owner.getContext().onWindowDeactivated(windowevent);
    }

    private final MainWindowController owner;

    WindowFocusHandler(MainWindowController mainwindowcontroller) {
        owner = mainwindowcontroller;
    }
}
