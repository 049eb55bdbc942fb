/*
 * Mouse listener that forwards presses and releases to the navigator panel the event came from and
 * ignores clicks, entries and exits. It must only be attached to NavigatorPanel2 sources, because
 * the event source is cast to that type.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

class MouseForwarder2 implements MouseListener {
    public void mouseExited(MouseEvent mouseevent) {
    }

    public void mouseReleased(MouseEvent mouseevent) {
        ((NavigatorPanel2) mouseevent.getSource()).onMouseReleased(mouseevent);
    }

    public void mousePressed(MouseEvent mouseevent) {
        ((NavigatorPanel2) mouseevent.getSource()).panView(mouseevent);
    }

    public void mouseClicked(MouseEvent mouseevent) {
    }

    public void mouseEntered(MouseEvent mouseevent) {
    }

    MouseForwarder2() {
    }
}
