/*
 * Sends both press and release events to the owner's showPopupMenu, so the owner sees the mouse
 * event in either phase.
 */
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class MouseForwardingAdapter extends MouseAdapter {

    private final BrowserPanel owner;

    MouseForwardingAdapter(BrowserPanel owner) {
        this.owner = owner;
    }

    public void mousePressed(MouseEvent e) {
        owner.showPopupMenu(e);
    }

    public void mouseReleased(MouseEvent e) {
        owner.showPopupMenu(e);
    }
}
