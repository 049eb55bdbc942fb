/*
 * Window listener that exits the JVM with status zero on closing.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class ExitOnCloseAdapter3 extends WindowAdapter {
    public void windowClosing(WindowEvent event) {
        System.exit(0);
    }
}
