/*
 * On a release with the meta flag set, which AWT sets for the right button, shows a new popup menu
 * for the parent's table model at the click point.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PopupMenuMouseListener extends MouseAdapter {
  private final OutdatedCodePanel __parent;

  public void mouseReleased(MouseEvent e) {
    if (e.isMetaDown()) {
      ImportUpdatePopupMenu popupMenu = new ImportUpdatePopupMenu(__parent.tableModel);

      popupMenu.show(e.getComponent(), e.getX(), e.getY());
    }
  }

  PopupMenuMouseListener(OutdatedCodePanel parent) {
    super();
    this.__parent = parent;
  }
}
