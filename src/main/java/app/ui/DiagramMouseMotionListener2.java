/*
 * Passes mouse motion back to the AnchoredLabel it came from: a drag goes to onDrag and a plain
 * move to onPress.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

class DiagramMouseMotionListener2 implements MouseMotionListener {
    public void mouseDragged(MouseEvent mousevent) {
        ((AnchoredLabel) mousevent.getSource()).onDrag(mousevent);
    }

    public void mouseMoved(MouseEvent mouseevent) {
        ((AnchoredLabel) mouseevent.getSource()).onPress(mouseevent);
    }
}
