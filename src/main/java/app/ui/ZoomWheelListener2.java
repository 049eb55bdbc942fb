/*
 * Passes each mouse wheel event to its source, which must be a DiagramCanvas6.
 */
package app.ui;

import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

class ZoomWheelListener2 implements MouseWheelListener {

    public void mouseWheelMoved(MouseWheelEvent e) {
        DiagramCanvas6 canvas = (DiagramCanvas6)e.getSource();
        canvas.handleMouseWheel(e);
    }

}
