/*
 * Popup provider that asks the owning EditToolBar for its context menu each time a menu is
 * requested.
 */
package app.ui;

import javax.swing.JPopupMenu;

class PopupMenuProvider4 implements PopupMenuProvider2 {

   private final EditToolBar owner;


   PopupMenuProvider4( EditToolBar owner) {
      this.owner = owner;
   }

   public JPopupMenu createPopupMenu() {
      return this.owner.createContextMenu();
   }
}
