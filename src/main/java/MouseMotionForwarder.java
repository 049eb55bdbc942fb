/*
 * Passes mouse drags to the table's row-height dragging and plain mouse moves to its cursor
 * update.
 */
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class MouseMotionForwarder extends MouseMotionAdapter {
	
	private final ResizableTable owner;
	
	MouseMotionForwarder(ResizableTable owner) {
		this.owner = owner;
	}
	
	public void mouseDragged(MouseEvent fh) {
		owner.dragRowHeight(fh);
	}

	public void mouseMoved(MouseEvent fh) {
		owner.updateCursor( fh );
	}

}
