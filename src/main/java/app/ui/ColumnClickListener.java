package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

/**
 * Auto-sizes the table column under the point of the mouse event stored at construction; the point
 * is taken from that stored event, not from the action event.
 */
class ColumnClickListener implements ActionListener {

	private final MouseEvent mouseEvent;
	private final ColumnMenuMouseListener menuListener;

	ColumnClickListener(ColumnMenuMouseListener menuListener, MouseEvent mouseEvent) {
		this.menuListener = menuListener;
		this.mouseEvent = mouseEvent;
	}

	public void actionPerformed(ActionEvent actionEvent) {
		int index = menuListener.owner.columnAtPoint(mouseEvent.getPoint());
		menuListener.owner.autoSizeColumn(index);
	}

}
