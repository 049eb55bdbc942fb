/*
 * Checks for the popup trigger on both press and release, since platforms differ in which event
 * carries it, and hands it to the menu host.
 */
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PopupMouseAdapter extends MouseAdapter {
    private final MenuHost handler;

    public void mousePressed(MouseEvent event) {
        if (event.isPopupTrigger()) {
            handler.handlePopup(event);
        }

    }

    PopupMouseAdapter(MenuHost handler) {
        this.handler = handler;
    }

    public void mouseReleased(MouseEvent event) {
        if (event.isPopupTrigger()) {
            handler.handlePopup(event);
        }

    }
}
