/*
 * Mouse listener that forwards only mouse releases, with the event, to the tree panel's
 * showContextMenu.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ReleaseForwardingListener extends MouseAdapter {
  private final ModelTreePanel2 owner;
  ReleaseForwardingListener(ModelTreePanel2 owner) { this.owner = owner; }
  public void mouseReleased(MouseEvent e) {
    owner.showContextMenu(e);
  }
}
