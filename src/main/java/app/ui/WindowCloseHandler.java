/*
 * Resets everything held by the project context when the user asks to close the watched window.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class WindowCloseHandler extends WindowAdapter {
    private final ProjectContext2 context;

    public void windowClosing(WindowEvent event) {
        this.context.resetAll();
    }

    WindowCloseHandler(ProjectContext2 context) {
        this.context = context;
    }
}
