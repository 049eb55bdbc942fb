/*
 * Turns mouse positions over the popup into a clamped row and column count and pushes them to the
 * owner's track and slider panel. Drags also resize the popup, and a release commits the last pair
 * through setPosition.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

/**
 * Tracks the grid cell under the mouse and clamps it to the owner's limits.
 */
public class GridMouseHandler implements MouseListener, MouseMotionListener {

	int gridColumn;
	int gridRow;
	private final SliderMenuItem owner;
	
	public void mouseClicked(MouseEvent e) {}

	public void mouseDragged(MouseEvent e) {
		int x = e.getPoint().x;
		int y = e.getPoint().y;
		updateGridPosition(x, y);
		owner.updatePopupSize();
	}

	public void mouseExited(MouseEvent e) {}

	private void updateGridPosition(int x, int y) {
		// Negative coordinates count as 1, so they land in the first cell before clamping.
		if (x < 0) {
			x = 1;
		} 
		if (y < 0) {
			y = 1;
		}
		// Rounds up: with cell height 20, y = 45 gives 2 remainder 5, so row 3, while y = 40 gives
		// row 2.
		int row = y / owner.popupSize.height;
		if (y % owner.popupSize.height != 0) {
			++row;
		}
		int col = x / owner.popupSize.width;
		if (x % owner.popupSize.width != 0) {
			++col;
		}
		if (col < owner.minY) {
			col = owner.minY;
		} 
		if (row < owner.minX) {
			row = owner.minX;
		}
		// A maximum of -1 means no upper bound on that axis.
		if ((owner.maxY != -1) && (col > owner.maxY)) {
			col = owner.maxY;
		}
		if ((owner.maxX != -1) && (row > owner.maxX)) {
			row = owner.maxX;
		}
		owner.track.selectRange(row, col);
		owner.sliderPanel.setCoordinates(row, col);
		gridColumn = col;
		gridRow = row;
	}
	
	public void mouseMoved(MouseEvent e) {
		int x = e.getPoint().x;
		int y = e.getPoint().y;
		updateGridPosition(x, y);
	}

	public void mouseEntered(MouseEvent e) {}

	public void mousePressed(MouseEvent e) {}
	
	protected GridMouseHandler(SliderMenuItem menu) {
		this.owner = menu;	
		gridColumn = owner.minY;
		gridRow = owner.minX;
	}

	public void mouseReleased(MouseEvent e) {
		owner.setPosition(gridRow, gridColumn);
	}
}
