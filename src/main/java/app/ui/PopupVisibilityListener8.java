/*
 * Popup menu listener for an OperationSelectionMenu. It calls attachTo just before the popup
 * shows, and scheduleOperationList both when the popup hides and when it is cancelled.
 */
package app.ui;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

class PopupVisibilityListener8 implements PopupMenuListener {
  PopupVisibilityListener8(OperationSelectionMenu operationselectionmenu) {
    this.owner = operationselectionmenu;
  }

  public void popupMenuWillBecomeVisible(final PopupMenuEvent e) {
    owner.attachTo();
  }

  public void popupMenuWillBecomeInvisible(final PopupMenuEvent e) {
    owner.scheduleOperationList();
  }

  public void popupMenuCanceled(final PopupMenuEvent e) {
    owner.scheduleOperationList();
  }

  private final OperationSelectionMenu owner;
}
