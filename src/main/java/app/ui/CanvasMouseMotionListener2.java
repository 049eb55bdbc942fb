/*
 * Passes mouse motion to the NavigatorPanel2 it is registered on: dragging pans the view and plain
 * moves reset the cursor.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

class CanvasMouseMotionListener2 implements MouseMotionListener
{
	
	public void mouseDragged(MouseEvent event) 
    {
        ((NavigatorPanel2)event.getSource()).panView(event);
    } 

	public void mouseMoved(MouseEvent event) 
    {
        ((NavigatorPanel2)event.getSource()).resetCursor(event);
    } 

}
