import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Ends the whole JVM with status 0 when a window it listens to starts closing.
 */
class WindowCloser extends WindowAdapter {
    public void windowClosing(WindowEvent e) {
        System.exit(0);
    }
}
