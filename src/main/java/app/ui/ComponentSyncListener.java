package app.ui;

import java.awt.Point;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

/**
 * Keep the shadow and main objects in sync so that the shadow will move and be
 * visible along with its actual image.
 */
class ComponentSyncListener implements ComponentListener {

	ComponentSyncListener(CrcCardPanel panel) {
		this.owner = panel;
	}

	public void componentShown(ComponentEvent e) {
		owner.shadow.setVisible(true);
	}

	public void componentHidden(ComponentEvent e) {
		owner.shadow.setVisible(false);
	}

	public void componentMoved(ComponentEvent e) {
		Point point = e.getComponent().getLocation();
		// The shadow stays 5 pixels right of and below the card. A card at (100, 40) puts its
		// shadow at (105, 45).
		owner.shadow.setLocation(point.x + 5, point.y + 5);
	}

	public void componentResized(ComponentEvent e) {
		// The shadow always takes exactly the card's size.
		owner.shadow.setSize(e.getComponent().getSize());
	}

	private final CrcCardPanel owner;
};
