/*
 * Forwards each mouse-move event unchanged to the ScrollableListPanel's selectAtPoint; drag events
 * are not forwarded.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class MouseMoveForwarder extends MouseMotionAdapter {

  public void mouseMoved( MouseEvent e ) {
    handler.selectAtPoint( e );
  }


  MouseMoveForwarder( ScrollableListPanel handler ) {
    this.handler = handler;
  }

  private final ScrollableListPanel handler;

}
