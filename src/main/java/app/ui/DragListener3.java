/*
 * Drag listener that, on each drag event, moves the owner's handler by the pointer's offset from
 * the owner's stored drag origin.
 */
package app.ui;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class DragListener3 extends MouseMotionAdapter {

  public void mouseDragged(MouseEvent evt) {

    //current mouse position (evt)
    Point pt = evt.getPoint();
    owner.handler.moveBy(pt.x - owner.dragOrigin.x, pt.y - owner.dragOrigin.y);
  }
  private final GripComponent owner;
  DragListener3(GripComponent owner)
  {
  	this.owner=owner;
  }
}
