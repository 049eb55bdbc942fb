/*
 * Opens the stereotype panel's editor on a double click only; other click counts are ignored.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DoubleClickListener7 extends MouseAdapter {
	private final StereotypePanel target;

	public void mouseClicked(MouseEvent event) {
		if (event.getClickCount() == 2) {
			target.onEdit();
		}
	}

	DoubleClickListener7(StereotypePanel panel) {
		this.target = panel;
	}
}
