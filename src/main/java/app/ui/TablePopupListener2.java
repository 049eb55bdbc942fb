/*
 * Mouse listener for the owner's edit table: entering resets the cursor, and a right-button
 * release opens a SequenceInputPopupMenu for the cell under the pointer, with the owner's
 * popupListener attached.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class TablePopupListener2 extends MouseAdapter {
	private final FlowEventTableEditor owner;

	public void mouseEntered(MouseEvent e) {
		e.getComponent().setCursor(FlowEventTableEditor.DEFAULT_CURSOR);
	}

	TablePopupListener2(FlowEventTableEditor owner) {
		this.owner = owner;
	}

	public void mouseReleased(MouseEvent event) {
		// For a mouse, isMetaDown is true on the right button.
		if (event.isMetaDown()) {
			int col;
			col = owner.editTable.columnAtPoint(event.getPoint());
			int row = owner.editTable.rowAtPoint(event.getPoint());
			// Column 2 passes 2 to the menu, and every other column passes 1, including -1 from
			// columnAtPoint when the point lies outside all columns.
			SequenceInputPopupMenu pop =
				new SequenceInputPopupMenu(
					owner,
					row,
					(col == 2) ? 2
						: 1);
			pop.addPopupMenuListener(owner.popupListener);
			pop.show(
				event.getComponent(),
				event.getX(),
				event.getY());
		}
	}
}
