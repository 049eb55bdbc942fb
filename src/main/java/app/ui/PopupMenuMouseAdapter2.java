package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * On a mouse release with the meta flag set, which AWT also sets for the right mouse button, opens
 * a popup menu for the panel's model at the pointer.
 */
class PopupMenuMouseAdapter2 extends MouseAdapter {

	private final BackupOptionsPanel panel;

	public void mouseReleased(MouseEvent mouseEvent) {
		
		if (mouseEvent.isMetaDown()) {
			PerformPopupMenu menu = new PerformPopupMenu(panel.model);
			menu.show(mouseEvent.getComponent(), mouseEvent.getX(), mouseEvent.getY());
		}
	}

	PopupMenuMouseAdapter2(BackupOptionsPanel panel) {
		this.panel = panel;
	}

}
