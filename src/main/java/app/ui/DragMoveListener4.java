/*
 * Forwards drag and move events to the ResizeHandle that raised them. The cast fails on the first
 * event from any other source.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

class DragMoveListener4 implements MouseMotionListener
{
    public void mouseDragged(MouseEvent event)
    {
        ((ResizeHandle) event.getSource()).resizeFromDrag(event);
    }


    public void mouseMoved(MouseEvent event)
    {
        ((ResizeHandle) event.getSource()).onMouseMoved(event);
    }
}
