/*
 * Keeps the active flag of its owner's owner in step with a popup menu, setting it true as the
 * menu is about to show and false as it is about to hide; cancellation alone changes nothing.
 */
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

class PopupVisibilityListener implements PopupMenuListener {
	private final PopupDismissListener2 owner;
	PopupVisibilityListener(PopupDismissListener2 owner) {
		this.owner = owner;
	}
	public void popupMenuCanceled(PopupMenuEvent e) {
	}
	public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
		owner.owner.active = false;
	}
	public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
		owner.owner.active = true;
	}
}
