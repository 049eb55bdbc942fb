/*
 * Mouse adapter that forwards only press and release events to the table; all other mouse events
 * are ignored.
 */
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PressReleaseAdapter extends MouseAdapter {
	private final ResizableTable handler;

	public void mousePressed(MouseEvent event) {
		handler.mousePressed(event);
	}

	PressReleaseAdapter(ResizableTable table) {
		handler = table;
	}

	public void mouseReleased(MouseEvent event) {
		handler.mouseReleased(event);
	}
}
