/*
 * Opens the color popup of the palette cell editor whenever a mouse click arrives with a click
 * count above one.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DoubleClickListener extends MouseAdapter {
	public void mouseClicked(MouseEvent e) {
		if (e.getClickCount() > 1) {
			tableView.showColorPopup();
		}
	}
	
	DoubleClickListener(PaletteColorCellEditor tableView) {
		this.tableView = tableView;
	}
	private final PaletteColorCellEditor tableView;
}
