/*
 * Asks the ModelTreeView it was given to show its popup menu where a mouse button is released with
 * the meta modifier down.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PopupMouseListener2
    extends MouseAdapter {

  private final ModelTreeView diagram;

  PopupMouseListener2(ModelTreeView diagram) {
    this.diagram = diagram;
  }

  public void mouseReleased(MouseEvent e) {
    if (e.isMetaDown()) {
      diagram.showPopupMenu(e.getPoint());
    }
  }
}
