/*
 * Moves a node view as the mouse drags it, keeping its position at zero or above on both axes. The
 * new position is copied to the view's node as well.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class DragMoveListener extends MouseMotionAdapter {

  public void mouseDragged( MouseEvent e ) {
    // Event coordinates are relative to the component, so the offset from the stored origin is
    // added to its location. For example, location 100,50, origin 10,10 and mouse 25,5 give
    // 115,45.
    int newX = target.getX() + ( e.getX() - target.origin.x );
    int newY = target.getY() + ( e.getY() - target.origin.y );
    if ( newX < 0 )
      newX = 0;
    if ( newY < 0 )
      newY = 0;

    target.setLocation( newX, newY );
    target.node.setLocation( newX, newY );          // set position
  }


  DragMoveListener( NodeView target ) {
    this.target = target;
  }

  private final NodeView target;

}
