package app.ui;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Point;
import java.awt.event.AWTEventListener;
import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

/**
 * The AWT event listener of the dockable frame.
 */
class PopupEventListener implements AWTEventListener {
	final DockableFrame2 target;

	public void eventDispatched(AWTEvent event) {
		// Assumes it receives only mouse events; the point is converted into the frame's
		// coordinates before the contains test.
		MouseEvent mevt = (MouseEvent) event;
		Component source = mevt.getComponent();
		Point converted = SwingUtilities.convertPoint(source, mevt.getPoint(), target);
		if (mevt.getID() == MouseEvent.MOUSE_PRESSED && target.contains(converted)) {
			target.detach(target);
		} else if (mevt.getID() == MouseEvent.MOUSE_PRESSED) {
			if (!target.fullLayout) {
				target.select(target);
			}
		}
		if (mevt.getID() == MouseEvent.MOUSE_RELEASED && mevt.isMetaDown()) {
			if (mevt.getComponent() instanceof DockableFrame2 || mevt.getComponent() instanceof DividerComponent) {
				JPopupMenu popup = new DockPopupMenu(target);
				popup.addPopupMenuListener(new PopupVisibilityListener10(this));
				popup.show(mevt.getComponent(), mevt.getX(), mevt.getY());
			}
		}
	}

	PopupEventListener(DockableFrame2 dockableFrame2) {
		target = dockableFrame2;
	}
}
