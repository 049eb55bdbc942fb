/*
 * Forwards press, release and click events from an overlay to its parent. Motion events are not
 * forwarded because the adapter's defaults stay empty.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

/**
 * Passes the mouse events of a canvas overlay on to the canvas beneath it, so the overlay never
 * keeps a click for itself.
 */
public class DiagramMouseListener extends MouseAdapter {

    private final Component overlay;

    public DiagramMouseListener(Component overlay) {
        this.overlay = overlay;
    }

    private void forward(MouseEvent e) {
        // With no parent the event is dropped. The conversion moves the point into the parent's
        // coordinates, so the canvas sees the spot that was actually clicked.
        Component parent = overlay.getParent();
        if (parent != null) {
            parent.dispatchEvent(SwingUtilities.convertMouseEvent(overlay, e, parent));
        }
    }

    public void mousePressed(MouseEvent e) {
        forward(e);
    }

    public void mouseReleased(MouseEvent e) {
        forward(e);
    }

    public void mouseClicked(MouseEvent e) {
        forward(e);
    }
}
