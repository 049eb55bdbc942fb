import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * ExitOnCloseAdapter - Window adapter that handles window closing events by exiting the application.
 */
class ExitOnCloseAdapter extends WindowAdapter
{
    /**
     * Invoked when a window is closing. This method terminates the application.
     * @param event the window closing event that triggered this method
     */
    public void windowClosing(WindowEvent event)
    {
        // This ends the whole JVM with status 0, not just this window; no code after this runs.
        System.exit(0);
    }
}
