/*
 * Sets pinned on the target's owner to true just before the popup shows and to false just before
 * it hides.
 */
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Mirrors popup visibility into target.owner.pinned.
 */
class PopupStateListener implements PopupMenuListener {
    private final PopupDismissListener target;

    public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
        target.owner.pinned = true;
    }

    public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
        target.owner.pinned = false;
    }

    PopupStateListener(PopupDismissListener target) {
        this.target = target;
    }

    /**
     * Cancelling leaves pinned as it is; only the will-become-invisible callback clears it.
     */
    public void popupMenuCanceled(PopupMenuEvent e) {
    }
}
