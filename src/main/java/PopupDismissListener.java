/*
 * Global AWT listener that keeps a dialog panel's selection in step with the pointer. A pointer
 * inside the panel selects it; outside, it deselects the panel unless the panel is pinned. A right
 * or meta-button release over a DialogPanel or EdgeGrip opens a DockPopupMenu at that point, with
 * a PopupStateListener attached.
 */
import java.awt.AWTEvent;
import java.awt.Point;
import java.awt.event.AWTEventListener;
import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

class PopupDismissListener implements AWTEventListener {

        public void eventDispatched(AWTEvent ev) {
            // The cast assumes the listener is registered for mouse events only; any other AWT
            // event would throw ClassCastException.
            MouseEvent e = (MouseEvent)ev;
            // The point is converted into the owner's coordinates so that contains can be tested
            // against the panel itself.
            Point po = SwingUtilities.convertPoint(e.getComponent(),
                    e.getPoint(), owner);
            if (owner.contains(po)) {
                owner.select(owner);
            }
            else {
                if (!owner.pinned) {
                    owner.deselect(owner);
                }
            }
            if ((e.getID() == MouseEvent.MOUSE_RELEASED)
                 && e.isMetaDown() && ((e.getComponent() instanceof DialogPanel)
                || (e.getComponent() instanceof EdgeGrip))) { // multiplex mouse events.
                JPopupMenu popup = new DockPopupMenu(owner);
                popup.addPopupMenuListener(new PopupStateListener(this));
                popup.show(e.getComponent(), e.getX(), e.getY());
            }
        }

    PopupDismissListener(DialogPanel owner) {
        this.owner = owner;
    }

    final DialogPanel owner;
}
