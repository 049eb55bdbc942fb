/*
 * A mouse adapter on the use case rank table that opens a FitRowHeightMenu for its owning
 * UseCaseRankPanel at the point of the click.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Shows the row-height fitting menu of the use case rank table on the popup trigger. The trigger
 * is checked on both press and release, because platforms differ on which event carries it.
 */
class TableMouseHandler6 extends MouseAdapter {
	private final UseCaseRankPanel owner;

	TableMouseHandler6(UseCaseRankPanel owner) {
		this.owner = owner;
	}

	public void mousePressed(MouseEvent e) {
		if (e.isPopupTrigger()) {
			showMenu(e);
		}
	}

	public void mouseReleased(MouseEvent e) {
		if (e.isPopupTrigger()) {
			showMenu(e);
		}
	}

	private void showMenu(MouseEvent e) {
		// A new menu is built on every trigger and shown at the event's coordinates, relative to
		// the component that was clicked.
		new FitRowHeightMenu(owner).show(e.getComponent(), e.getX(), e.getY());
	}
}
