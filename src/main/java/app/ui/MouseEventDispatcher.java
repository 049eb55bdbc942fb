/*
 * Forwards each mouse event to the DiagramCanvas6 that raised it; entering is forwarded to
 * hideContextMenu. The event source must be a DiagramCanvas6, or the cast throws.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

class MouseEventDispatcher implements MouseListener {

    public void mouseExited(MouseEvent e) {
        ((DiagramCanvas6)e.getSource()).onMouseExited(e);
    }

    public void mouseReleased(MouseEvent e) {
        ((DiagramCanvas6)e.getSource()).onMouseReleased(e);
    }

    public void mousePressed(MouseEvent e) {
        ((DiagramCanvas6)e.getSource()).onMousePressed(e);
    }

    public void mouseClicked(MouseEvent e) {
        ((DiagramCanvas6)e.getSource()).onMouseClicked(e);
    }

    public void mouseEntered(MouseEvent e) {
        ((DiagramCanvas6)e.getSource()).hideContextMenu(e);
    }
}
