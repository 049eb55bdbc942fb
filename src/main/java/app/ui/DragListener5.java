/*
 * Drags the owner's SVG canvas with the mouse by offsetting it from the reference point stored in
 * owner.count and owner.zoom.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

class DragListener5 implements MouseMotionListener 
{
	private final SvgViewer2 owner;
	public void mouseDragged(MouseEvent event) 
	{
		int x=event.getX();
		int y=event.getY();
		// For example, with the canvas at (10, 20), a drag at (50, 60) and count 30, zoom 40, the
		// canvas moves to (30, 40).
		int cx=owner.svgCanvas.getX()+x-owner.count;
		int cy=owner.svgCanvas.getY()+y-owner.zoom;
		owner.svgCanvas.setLocation(cx,cy);
	}//end mouseDragged
	public void mouseMoved(MouseEvent event){}

	/**
	 * Constructor 
	 */
	DragListener5(SvgViewer2 owner)
	{
		this.owner=owner;
	}//end constructor

}
