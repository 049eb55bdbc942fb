/*
 * Starts inline editing of a CRC card's name when its label is double-clicked; single and triple
 * clicks are ignored.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * A double click on a CRC card's name label starts editing the name.
 */
class EditingMouseListener extends MouseAdapter {
	private final CrcCardPanel element;

	EditingMouseListener(CrcCardPanel element) {
		this.element = element;
	}

	public void mouseClicked(MouseEvent e) {
		if (e.getClickCount() == 2) {
			element.startEdit();
		}
	}
}
