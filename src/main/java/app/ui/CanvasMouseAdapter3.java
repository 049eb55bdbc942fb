/*
 * Forwards mouse exit, release, press and enter events to a BevelButton, with entering routed to
 * its onMouseMoved handler. Clicks, drags and moves fall through to MouseAdapter's empty defaults.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CanvasMouseAdapter3 extends MouseAdapter
{
    private final BevelButton handler;
    
    public void mouseExited(MouseEvent e)
    {
        handler.onExit(e);
    }
    
    public void mouseReleased(MouseEvent e)
    {
        handler.onRelease(e);
    }
    
    public void mouseEntered(MouseEvent e)
    {
        handler.onMouseMoved(e);
    }
    
    public void mousePressed(MouseEvent e)
    {
        handler.onPress(e);
    }

    CanvasMouseAdapter3(BevelButton handler)
    {
        this.handler = handler;
    }
}
