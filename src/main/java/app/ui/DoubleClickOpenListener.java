/*
 * Turns a double click into editing the selected shape.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DoubleClickOpenListener extends MouseAdapter {
	private final ShapePackPanel owner;

	public void mouseClicked(MouseEvent mouseevent) {
		// Acts only when the click count is above one and exactly one row is selected; otherwise
		// nothing happens.
		if (mouseevent.getClickCount() > 1 && owner.shapeTable.getSelectedRowCount() == 1)
			owner.editSelectedShape();
	}

	DoubleClickOpenListener(ShapePackPanel shapepackpanel) {
		owner = shapepackpanel;
	}
}
