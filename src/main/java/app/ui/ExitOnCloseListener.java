/*
 * On a window-closing request, hides and disposes the given frame, then ends the whole JVM with
 * exit status 0.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

class ExitOnCloseListener
        extends WindowAdapter {
    private final JFrame frame;

    ExitOnCloseListener(JFrame frame) {
        this.frame = frame;
    }

    public void windowClosing(WindowEvent event) {
        frame.setVisible(false);
        frame.dispose();
        System.exit(0);
    }
}
