/*
 * Passes every mouse-drag event unchanged to the owning RowResizeTable's updateResizingColumn,
 * which does the resizing.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class DragListener2 extends MouseMotionAdapter {
	private final RowResizeTable owner;

	DragListener2(RowResizeTable owner) {
		this.owner = owner;
	}

	public void mouseDragged(MouseEvent e) {
		owner.updateResizingColumn(e);
	}
}
