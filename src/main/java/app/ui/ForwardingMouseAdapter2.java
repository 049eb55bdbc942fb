/*
 * Turns mouse presses into calls to the dial panel's updateAngleFromMouse and releases into
 * fireAngleChange, passing the event through unchanged each time.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ForwardingMouseAdapter2 extends MouseAdapter
{
    public void mousePressed(MouseEvent e)
    {
    	this.owner.updateAngleFromMouse(e);
    }
    
    ForwardingMouseAdapter2(AngleDialPanel owner)
    {
    	this.owner = owner;
    }
    
    public void mouseReleased(MouseEvent e)
    {
    	this.owner.fireAngleChange(e);
    }

    private final AngleDialPanel owner;
}
