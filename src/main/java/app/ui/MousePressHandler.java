/*
 * Passes every mouse press to the DiagramToolBar's showPopupMenu; other mouse events fall to
 * MouseAdapter's empty defaults.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse presses to the toolbar.
 */

class MousePressHandler extends MouseAdapter
{
	private final DiagramToolBar canvas;

	MousePressHandler(DiagramToolBar p1)
	{
		super();
		canvas = p1;
	}

	public void mousePressed(MouseEvent p1)
	{
		canvas.showPopupMenu(p1);
	}
}
