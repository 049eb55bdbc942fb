/*
 * Sends drags to the source overlay's dragResize and plain moves to its onMouseEntered; the event
 * source must be a ResizeHandleOverlay.
 */
package app.ui;

class DrawingMouseMotionListener implements java.awt.event.MouseMotionListener{
	public void mouseDragged(java.awt.event.MouseEvent e){
		((ResizeHandleOverlay)e.getSource()).dragResize(e);
	}
	public void mouseMoved(java.awt.event.MouseEvent e){
		((ResizeHandleOverlay)e.getSource()).onMouseEntered(e);
	}
}
