/*
 * Mouse-motion handler that makes a list's selection follow the pointer as it hovers.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.JList;

class ListHoverSelector2 extends MouseMotionAdapter {
	ListHoverSelector2(OperationSelectionMenu inspector, JList table) {
		this.owner = inspector;
		this.list = table;
	}

	private final OperationSelectionMenu owner;

	private final JList list;

	public void mouseMoved(MouseEvent e) {
		final java.awt.Point p = e.getPoint();
		// locationToIndex returns the nearest cell, or -1 only when the list has no cells, so the
		// selection is cleared just for an empty list.
		final int row = this.list.locationToIndex(p);
		if (row < 0) {
			this.list.clearSelection();

		} else {
			this.list.setSelectedIndex(row);
		}
	}
}
