/*
 * Mouse adapter that passes every mouse release to fireColumnResized on the ResizableTable it was
 * given at construction.
 */
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class MouseReleaseForwarder extends MouseAdapter
{
	private final ResizableTable handler;

	MouseReleaseForwarder(ResizableTable resizabletable)
	{
		handler = resizabletable;
	}

	public void mouseReleased(MouseEvent mouseevent)
	{
		handler.fireColumnResized(mouseevent);
	}
}
