/*
 * Mouse listener that sends press, release, enter and exit events to the DraggableHandle that
 * fired them. Clicks are ignored.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * Register only on DraggableHandle components; the event source is cast without a check. Each
 * mouse event goes to the handle's matching method.
 */
class MouseEventForwarder implements MouseListener
{
	public void mousePressed(MouseEvent me)
	{
		((DraggableHandle)me.getSource()).onPress(me);
	}

	public void mouseReleased(MouseEvent me)
	{
		((DraggableHandle)me.getSource()).onRelease(me);
	}

	/**
	 * Entering is reported to onMove, since this listener makes no separate enter call on the
	 * handle.
	 */
	public void mouseEntered(MouseEvent me)
	{
		((DraggableHandle)me.getSource()).onMove(me);
	}

	public void mouseExited(MouseEvent me)
	{
		((DraggableHandle)me.getSource()).onExit(me);
	}

	public void mouseClicked(MouseEvent me)
	{
	}
}
