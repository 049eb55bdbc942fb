/*
 * Shows the canvas popup menu at the pointer on a mouse release with the meta modifier, which AWT
 * sets for right clicks.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CanvasPopupListener extends MouseAdapter {

  public void mouseReleased(MouseEvent e) {
    if (e.isMetaDown()) {
      canvas.showPopupMenu(e.getPoint());
    }
  }

  private final ProjectTree canvas;

  CanvasPopupListener(ProjectTree canvas) {
    this.canvas = canvas;
  }
}
