/*
 * Forwards a popup menu becoming visible to the controller's onOpened, and both hiding and
 * cancelling to onClosed, so a cancel counts as a close.
 */
package app.ui;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

class PopupVisibilityListener16 implements PopupMenuListener {
  private final ComboBoxController owner;
  PopupVisibilityListener16(ComboBoxController controller) {
    owner = controller;
  }

  public void popupMenuWillBecomeVisible(PopupMenuEvent ev) {
    owner.onOpened();
  }

  public void popupMenuWillBecomeInvisible(PopupMenuEvent ev) {
    owner.onClosed();
  }

  public void popupMenuCanceled(PopupMenuEvent ev) {
    owner.onClosed();
  }
}
