/*
 * Forwards mouse motion to the component that produced the event, which must be a DraggableHandle.
 * Drags go to onDrag, and plain moves go to onSelect.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

class CanvasMouseMotionListener3 implements MouseMotionListener
{
	public void mouseDragged(MouseEvent me)
	{
		DraggableHandle figure = (DraggableHandle)me.getSource();
		figure.onDrag(me);
	}
	public void mouseMoved(MouseEvent me)
	{
		DraggableHandle figure = (DraggableHandle)me.getSource();
		figure.onSelect(me);
	}
}
