/*
 * Hands every mouse-wheel event straight to the EditorPane's handleMouseWheel. The listener keeps
 * no state besides that pane.
 */
package app.ui;

import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

class ZoomWheelListener implements MouseWheelListener {

  public void mouseWheelMoved( MouseWheelEvent e ) {
    controller.handleMouseWheel( e );
  }


  ZoomWheelListener( EditorPane controller ) {
    this.controller = controller;
  }

  private final EditorPane controller;

}
