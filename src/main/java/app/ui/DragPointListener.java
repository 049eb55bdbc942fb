/*
 * Tracks mouse drags on a DiagramCanvas2. Each drag event stores the pointer position as the
 * canvas's endPoint and repaints it, while plain moves are ignored.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.awt.geom.Point2D;

class DragPointListener
    implements MouseMotionListener
{

    public void mouseDragged(MouseEvent mouseevent)
    {
        // The coordinates are those of the event's source component, as MouseEvent reports them.
        owner.endPoint = new Point2D.Double(mouseevent.getX(), mouseevent.getY());
        owner.repaint();
    }

    public void mouseMoved(MouseEvent mouseevent) {}

    DragPointListener(DiagramCanvas2 diagramcanvas2)
    {
        owner = diagramcanvas2;
    }

    private final DiagramCanvas2 owner;
}
