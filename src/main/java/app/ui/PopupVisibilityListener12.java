package app.ui;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Listens for when the menu is made visible or invisible.
 */
class PopupVisibilityListener12 implements PopupMenuListener {

  /** The menu to listen to. */
  private final SubsystemMenu owner;

  public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
    // Attached just before the menu shows, so its items are current when it opens.
    owner.attach();
  }

  public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
    // Closing and cancelling both defer the refresh instead of running it now.
    owner.refreshLater();
  }

  public void popupMenuCanceled(PopupMenuEvent e) {
    owner.refreshLater();
  }

  PopupVisibilityListener12(SubsystemMenu owner) {
    this.owner = owner;
  }
}
