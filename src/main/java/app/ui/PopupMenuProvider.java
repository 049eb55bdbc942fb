/*
 * Supplies popup menus by asking the LayoutToolbar for its align popup menu on every request.
 */
package app.ui;

import javax.swing.JPopupMenu;

class PopupMenuProvider implements PopupMenuProvider2 {
  private final LayoutToolbar toolbar;

  PopupMenuProvider(LayoutToolbar toolbar) {
    this.toolbar = toolbar;
  }

  public JPopupMenu createPopupMenu() {
    return toolbar.createAlignPopupMenu();
  }
}
