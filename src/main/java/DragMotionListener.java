/*
 * Moves an edge grip during a mouse drag by reporting to its owner both the step since the last
 * event and the total offset since the drag began.
 */
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class DragMotionListener extends MouseMotionAdapter {
  private final EdgeGrip grip;

  public void mouseDragged(MouseEvent e) {
    if (grip.side == grip.owner.getFrameWidth()) {
      grip.dragging = true;
      // Example: start (10,10), last (15,12), pointer (20,14) gives a step of (5,2) and a total of
      // (10,4); lastPoint then becomes (20,14).
      grip.owner.placeAt(grip, e.getX() - grip.lastPoint.x, e.getY() - grip.lastPoint.y, e.getX() - grip.startPoint.x, e.getY() - grip.startPoint.y);
      grip.lastPoint = e.getPoint();
    }
  }

  DragMotionListener(EdgeGrip edgegrip) {
    grip = edgegrip;
  }
}
