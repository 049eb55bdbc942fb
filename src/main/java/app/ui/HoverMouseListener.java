/*
 * Forwards mouse events to a HoverPopupController: a press closes any popup and stops its timer, a
 * move reports the pointer location only while no button is held, and leaving restarts or stops
 * the hover timer.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

class HoverMouseListener implements MouseListener, MouseMotionListener{
	private HoverPopupController controller;
	/**
	 * Set on press and cleared on release or by clearPressed; while it is true, mouseMoved reports
	 * nothing.
	 */
	private boolean pressed = false;

	public void mouseExited(MouseEvent e){
		controller.restartOrStopHoverTimer();
	}

	public void mouseReleased(MouseEvent e){
		pressed = false;
	}

	protected void clearPressed(){
		pressed = false;
	}

	public void mousePressed(MouseEvent evt){
		pressed = true;
		if(controller != null){
			controller.disposePopup();
			controller.stopPopupTimer();
		}
	}

	public void mouseClicked(MouseEvent evt){
	}

	public void refreshHover(){
		controller.disposePopup();
	}

	public void mouseDragged(MouseEvent e){
	}

	public void mouseEntered(MouseEvent e){
	}

	public HoverMouseListener(HoverPopupController hoverController){
		this.controller = hoverController;
	}

	public void mouseMoved(MouseEvent mouseevent){
		if(!pressed)
			controller.updateMouseLocation(mouseevent.getPoint());
	}
}
