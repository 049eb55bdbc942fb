/*
 * Forwards popup menu events to its owner: the owner is hidden when the menu is about to appear
 * and refreshed when the menu closes or is cancelled.
 */
package app.ui;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

class PopupStateListener
  implements PopupMenuListener
{
  private final AsyncPopupMenu owner;

  public void popupMenuWillBecomeVisible(PopupMenuEvent e)
  {
    this.owner.hidePopup();
  }

  public void popupMenuWillBecomeInvisible(PopupMenuEvent e)
  {
    this.owner.refreshPopup();
  }

  PopupStateListener(AsyncPopupMenu owner)
  {
    this.owner = owner;
  }

  public void popupMenuCanceled(PopupMenuEvent e)
  {
    this.owner.refreshPopup();
  }
}
