/*
 * Forwards both mouse presses and releases to the owning WebBrowserPanel's showPopup, so the popup
 * check runs on either event.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ButtonMouseAdapter extends MouseAdapter {
    private final WebBrowserPanel owner;

    ButtonMouseAdapter(WebBrowserPanel owner) {
        this.owner = owner;
    }

    public void mousePressed(MouseEvent e) {
      owner.showPopup(e);
    }
    public void mouseReleased(MouseEvent e) {
      owner.showPopup(e);
    }
}
