/*
 * Passes drag events to the owning ReorderableToolBar, but only while its canvas is not empty.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class DragMotionListener3 extends MouseMotionAdapter {
	public void mouseDragged(MouseEvent e) {
		if (!owner.isCanvasEmpty()) owner.handleDrag(e);
	}

	DragMotionListener3(ReorderableToolBar owner) {
		this.owner = owner;
	}

	private final ReorderableToolBar owner;
}
