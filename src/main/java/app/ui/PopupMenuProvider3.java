/*
 * Supplies a popup menu by calling the toolbar's createSyncPopupMenu on each request.
 */
package app.ui;

import javax.swing.JPopupMenu;

class PopupMenuProvider3 implements PopupMenuProvider2 {
  private final DiagramToolbar owner;

  public JPopupMenu createPopupMenu() {
    return owner.createSyncPopupMenu();
  }

  PopupMenuProvider3(DiagramToolbar owner) {
    this.owner = owner;
  }
}
