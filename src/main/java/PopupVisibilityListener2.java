/*
 * Keeps the owning DropdownMenuController's button in step with its popup menu. When the button is
 * a PropertySink, it is marked active as the popup opens and inactive as it closes. On closing,
 * the owner's popupListener is also unregistered from the popup menu that fired the event. A
 * cancel triggers nothing extra here.
 */
import javax.swing.JPopupMenu;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

class PopupVisibilityListener2 implements PopupMenuListener {
  private final DropdownMenuController owner;

  PopupVisibilityListener2(DropdownMenuController owner) {
    this.owner = owner;
  }

  public void popupMenuWillBecomeVisible(PopupMenuEvent event) {
    if (owner.button instanceof PropertySink) {
      ((PropertySink)owner.button).setActive(true);
    }
  }

  public void popupMenuWillBecomeInvisible(PopupMenuEvent event) {
    ((JPopupMenu)event.getSource()).removePopupMenuListener(owner.popupListener);
    if (owner.button instanceof PropertySink) {
      ((PropertySink)owner.button).setActive(false);
    }
  }

  public void popupMenuCanceled(PopupMenuEvent event) {
  }
}
