/*
 * Mouse handler for a class feature list. A double click with the primary button opens the list's
 * popup, while a popup-trigger or meta-button release opens the owner's popup at the click point.
 * Entering deselects the owner and leaving activates it.
 */
package app.ui;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

class DiagramMouseHandler5 extends MouseAdapter {
	private final ClassFeatureList diagram;

	DiagramMouseHandler5(ClassFeatureList diagram) {
		this.diagram = diagram;
	}

	public void mouseExited(MouseEvent event) {
		diagram.owner.activate();
	}

	public void mouseReleased(MouseEvent event) {
		if (!event.isMetaDown() && !event.isPopupTrigger()) {
			// A double click reaches showPopup from both this release handler and mouseClicked.
			if (event.getClickCount() > 1) {
				this.diagram.showPopup();
			}
		} else {
			// The click is converted from the source component's coordinates into the owner's, so
			// the popup opens under the pointer.
			Point point = SwingUtilities.convertPoint(event.getComponent(), event.getX(), event.getY(), this.diagram.owner);
			this.diagram.owner.showPopup(point.x, point.y);
		}
	}

	public void mouseEntered(MouseEvent event) {
		if (this.diagram.owner != null) {
			this.diagram.owner.deselect();
		}
	}

	public void mouseClicked(MouseEvent event) {
		if (event.getClickCount() > 1) {
			this.diagram.showPopup();
		}
	}
}
