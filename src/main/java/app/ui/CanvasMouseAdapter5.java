/*
 * Holds the table it was built with and forwards only mouseClicked; presses, releases and drags
 * fall to the empty methods of MouseAdapter.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Passes the clicks on a RowFittingTable to the table's onMouseEvent.
 */
class CanvasMouseAdapter5 extends MouseAdapter {
	private final RowFittingTable table;

	public void mouseClicked(MouseEvent e) {
		table.onMouseEvent(e);
	}

	CanvasMouseAdapter5(RowFittingTable table) {
		this.table = table;
	}
}
