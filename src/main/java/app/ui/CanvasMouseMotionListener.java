/*
 * Forwards drags and plain moves to the DiagramCanvas6 that fired them. It must only be registered
 * on such a canvas, because the event source is cast.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

class CanvasMouseMotionListener implements MouseMotionListener {
  public void mouseDragged(MouseEvent e) {
    ((DiagramCanvas6) e.getSource())
        .onMouseDragged(e);
  }

  public void mouseMoved(MouseEvent e) {
    ((DiagramCanvas6) e.getSource())
        .onMouseHover(e);
  }
}
