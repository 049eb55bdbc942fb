/*
 * Forwards mouse enter and exit events unchanged to the FormDiagramDialog's preview hover and exit
 * handlers.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class HoverListener
    extends MouseAdapter {

  public void mouseEntered(MouseEvent mouseevent) {
    target.onPreviewHover(mouseevent);
  }


  public void mouseExited(MouseEvent mouseevent) {
    target.onPreviewExit(mouseevent);
  }


  HoverListener(final FormDiagramDialog target) {
    super();

    this.target = target;
  }


  private final FormDiagramDialog target;


}
