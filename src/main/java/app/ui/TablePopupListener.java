/*
 * Clears the table's selection when a press comes from another component, and opens the context
 * menu on press or release, whichever the platform treats as the popup trigger.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class TablePopupListener extends MouseAdapter {

	private final MessageSequencePanel table;

	public void mousePressed(MouseEvent e) {
		if (table.table.equals(e.getSource()) == false) {
			table.table.clearSelection();
		}
		if (e.isPopupTrigger()) {
			table.showContextMenu(e);
		}
	}

	public void mouseReleased(MouseEvent e) {
		if (e.isPopupTrigger()) {
			table.showContextMenu(e);
		}
	}

	TablePopupListener(MessageSequencePanel sequenceTable) {
		this.table = sequenceTable;
	}
}
