/*
 * Mouse handling for a SplitterBar: it shows a resize cursor on the right pane while the pointer
 * is over it, records the press position in the owner's fields, and on release shows the host's
 * shadow again and revalidates the left component.
 */
package app.ui;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DiagramMouseHandler2 extends MouseAdapter {
	private final SplitterBar owner;

	public void mouseExited(MouseEvent e) {
		owner.rightPane.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}

	public void mouseReleased(MouseEvent e) {
		owner.host.setShadowVisible(true);
		owner.leftComponent.validate();
	}

	DiagramMouseHandler2(SplitterBar owner) {
		this.owner = owner;
	}

	public void mouseEntered(MouseEvent e) {
		owner.rightPane.setCursor(new Cursor(Cursor.SE_RESIZE_CURSOR));
	}

	public void mousePressed(MouseEvent e) {
		owner.dragOffset = e.getX();
		owner.dividerPos = e.getY();
	}
}
