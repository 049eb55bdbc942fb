import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

class DialogWindowListener implements WindowListener {
    private final DialogPanel owner;

    DialogWindowListener(DialogPanel owner) {
        this.owner = owner;
    }

    public void windowClosing(WindowEvent e) {
    }

    public void windowClosed(WindowEvent e) {
    }

    public void windowIconified(WindowEvent e) {
    }

    public void windowOpened(WindowEvent e) {
    }

    public void windowDeiconified(WindowEvent e) {
    }

    /**
     * The dock slides back out only after a deactivation has been seen.
     */
    public void windowActivated(WindowEvent e) {
        if (this.owner.suspended) {
            this.owner.dockController.show();
        }
        this.owner.suspended = false;
    }

    /**
     * Slides the dock in each time the window loses focus.
     */
    public void windowDeactivated(WindowEvent e) {
        this.owner.suspended = true;
        this.owner.dockController.hide();
    }
}
