/*
 * Forwards mouse presses and releases to the owning RowResizeTable's handlePressed and
 * handleReleased methods; other mouse events use MouseAdapter's empty defaults.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class MouseHandler3 extends MouseAdapter
{
	private final RowResizeTable owner;


	public void mousePressed(MouseEvent mouseevent)
	{
		owner.handlePressed(mouseevent);
	}


	public void mouseReleased(MouseEvent mouseevent)
	{
		owner.handleReleased(mouseevent);
	}

	MouseHandler3(RowResizeTable rowresizetable)
	{
		owner = rowresizetable;
	}
}
