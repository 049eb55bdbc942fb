/*
 * Switches the window's title between full-path and short form as focus comes and goes, calling
 * updateTitle only when the flag actually changes.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class WindowActivationAdapter extends WindowAdapter {

    private final EditorWindowTitle window;

    WindowActivationAdapter(EditorWindowTitle window) {
        this.window = window;
    }

    @Override
    public void windowDeactivated(WindowEvent evt) {
        // Only drop the full path title when focus leaves the application
        if (window.fullPathTitle && evt.getOppositeWindow() == null) {
            window.fullPathTitle = false;
            window.updateTitle();
        }
    }

    /**
     * Any activation restores the full path, whichever window focus came from.
     */
    @Override
    public void windowActivated(WindowEvent evt) {
        if (!window.fullPathTitle) {
            window.fullPathTitle = true;
            window.updateTitle();
        }
    }
}
