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
     * Heights are restored only after a deactivation has been seen, because refreshView takes the
     * snapshot that reset reads.
     */
    public void windowActivated(WindowEvent e) {
        if (this.owner.deactivated) {
            this.owner.refreshable.reset();
        }
        this.owner.deactivated = false;
    }

    /**
     * Takes the snapshot each time the window loses focus.
     */
    public void windowDeactivated(WindowEvent e) {
        this.owner.deactivated = true;
        this.owner.refreshable.refreshView();
    }
}
