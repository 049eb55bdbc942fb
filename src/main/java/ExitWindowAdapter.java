/*
 * Closing the window ends the whole JVM with exit status zero.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class ExitWindowAdapter extends WindowAdapter {
    public void windowClosing(WindowEvent event) {
        System.exit(0);
    }
}
