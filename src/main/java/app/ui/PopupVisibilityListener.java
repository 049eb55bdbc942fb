package app.ui;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Both cancel and hide call applyLater, so it may be called more than once for one popup.
 */
class PopupVisibilityListener implements PopupMenuListener {
  
  public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
    this.menu.attach();
  }
  
  PopupVisibilityListener(NodeTreeItem target) {
	this.menu=target;
  }
  
  public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
    this.menu.applyLater();
  }
  
  public void popupMenuCanceled(PopupMenuEvent e) {
    this.menu.applyLater();
  }
  private final NodeTreeItem menu;
}
