package app.ui;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

//------------------------------------------------------------------------------
// Class PopupVisibilityListener7
//------------------------------------------------------------------------------
class PopupVisibilityListener7 implements PopupMenuListener {
  /**
   * Attaches the handler when the popup is shown. Closing the popup either way, hidden or
   * cancelled, schedules a refresh.
   */
  private final OperationPopupMenu2 handler;

  PopupVisibilityListener7(OperationPopupMenu2 _handler) {
    handler = _handler;
  }

  public void popupMenuWillBecomeVisible(PopupMenuEvent ev) {
    handler.attach();
  }

  public void popupMenuWillBecomeInvisible(PopupMenuEvent ev) {
    handler.scheduleRefresh();
  }

  public void popupMenuCanceled(PopupMenuEvent ev) {
    handler.scheduleRefresh();
  }
}
