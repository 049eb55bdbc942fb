package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Records the position of a mouse press on the viewer panel.
 */
class DragPointTracker extends MouseAdapter
{
	private final SvgViewer2 panel;

	public void mousePressed(MouseEvent ev)
	{
		// The press point is stored as count (x) and zoom (y), in the event source's coordinates.
		panel.count = ev.getX();
		panel.zoom = ev.getY();
		
		System.out.println("+++++++++++++++++++++");
	}

	DragPointTracker(SvgViewer2 panel)
	{
		this.panel = panel;
	}
}
