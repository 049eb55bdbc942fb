/*
 * A key listener that removes the ArgumentsPanel's selected rows when Delete is pressed and does
 * nothing when no row is selected.
 */
package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class DeleteKeyAdapter6 extends KeyAdapter {

	private final ArgumentsPanel table;

	public void keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_DELETE && table.table.getSelectedRowCount() > 0) {
			table.removeSelected();
		}
	}

	DeleteKeyAdapter6(ArgumentsPanel table) {
		this.table = table;
	}
}
