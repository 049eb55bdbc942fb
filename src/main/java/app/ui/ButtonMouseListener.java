/*
 * Tracks the mouse over a toolbar toggle button by setting the button's shared pressed and hovered
 * flags and repainting after every change. Entering the button sets pressed and leaving clears it,
 * while a press sets hovered and a release clears it. The flags are set only while the button is
 * enabled but cleared regardless, so a button disabled mid-gesture still returns to its idle look.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * Mouse listener of a toolbar toggle button.
 */
class ButtonMouseListener implements MouseListener {
	private final ToolbarToggleButton button;
	/**
	 * @see java.awt.event.MouseListener#mouseExited(java.awt.event.MouseEvent)
	 */
	public void mouseExited(MouseEvent e) {
		button.pressed = false;
		button.repaint();
	}
	/**
	 * Constructor for ButtonMouseListener.
	 * 
	 * @param button
	 */
	ButtonMouseListener(ToolbarToggleButton button) {
		this.button = button;
	}
	/**
	 * @see java.awt.event.MouseListener#mouseReleased(java.awt.event.MouseEvent)
	 */
	public void mouseReleased(MouseEvent e) {
		button.hovered = false;
		button.repaint();
	}
	/**
	 * @see java.awt.event.MouseListener#mouseClicked(java.awt.event.MouseEvent)
	 */
	public void mouseClicked(MouseEvent e) {
	}
	/**
	 * @see java.awt.event.MouseListener#mousePressed(java.awt.event.MouseEvent)
	 */
	public void mousePressed(MouseEvent e) {
		if (button.isEnabled()) {
			button.hovered = true;
			button.repaint();
		}
	}
	/**
	 * @see java.awt.event.MouseListener#mouseEntered(java.awt.event.MouseEvent)
	 */
	public void mouseEntered(MouseEvent e) {
		if (button.isEnabled()) {
			button.pressed = true;
			button.repaint();
		}
	}
}
