/*
 * Listener for AWT events that converts each event's point into the dock panel's coordinates and
 * calls detach on the panel when the point lies inside it, or select when it lies outside and the
 * panel is not hidden. On a mouse release with the meta flag over a DockPanel2 or DividerComponent
 * it also opens a dock popup menu at the event position.
 */
package app.ui;

import java.awt.AWTEvent;
import java.awt.Point;
import java.awt.event.AWTEventListener;
import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

class GlobalMouseListener implements AWTEventListener {
    GlobalMouseListener(DockPanel2 _target) {
        target = _target;
    }

    public void eventDispatched(AWTEvent aWTEvent) {
        // Any event that is not a MouseEvent makes this cast throw ClassCastException.
        MouseEvent event = (java.awt.event.MouseEvent) aWTEvent;
        Point p = SwingUtilities.convertPoint(event.getComponent(), event.getPoint(), target);

        if (target.contains(p)) {
            target.detach(target);
        } else if (!target.hidden) {
            target.select(target);
        }

        if (event.getID() == MouseEvent.MOUSE_RELEASED) {
            if (event.isMetaDown() && (event.getComponent() instanceof DockPanel2 || event.getComponent() instanceof DividerComponent)) {
                // Popup
                JPopupMenu menu = new DockPopupMenu(target);
                menu.addPopupMenuListener(new PopupVisibilityListener13(this));
                menu.show(event.getComponent(), event.getX(), event.getY());
            }
        }
    }

    final DockPanel2 target;
}
