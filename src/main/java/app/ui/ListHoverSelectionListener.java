/*
 * Makes a JList follow the mouse: each move over the list selects the row under or nearest the
 * pointer. Hovering alone therefore changes the selection and fires the list's selection events.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.JList;

class ListHoverSelectionListener extends MouseMotionAdapter {

	private final JList list;
	private final AttributesMenu host;

	public void mouseMoved(MouseEvent event) {
		final int index = list.locationToIndex(event.getPoint());
		// locationToIndex returns -1 only for an empty list; otherwise the nearest row gets
		// selected.
		if (index < 0) {
			list.clearSelection();
		} else {
			list.setSelectedIndex(index);
		}
	}

	ListHoverSelectionListener(AttributesMenu host, JList list) {
		this.host = host;
		this.list = list;
	}
}
