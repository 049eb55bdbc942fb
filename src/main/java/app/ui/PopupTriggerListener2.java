/*
 * Mouse listener that opens a PopupScrollPane's popup when the press lands in the corner square
 * beside both scroll bars. One instance can serve any number of panes, because the pane is taken
 * from each event.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Shared by every PopupScrollPane: a press on the pane's bottom-right corner, where the size grip
 * is painted between the two scroll bars, opens the pane's popup editor at the mouse position.
 */
class PopupTriggerListener2 extends MouseAdapter {

	public void mousePressed(MouseEvent e) {
		// Events from any other component are ignored.
		if (e.getSource() instanceof PopupScrollPane) {
			PopupScrollPane pane = (PopupScrollPane) e.getSource();
			// A missing scroll bar counts as 0 in that direction.
			int w = pane.getVerticalScrollBar() != null ? pane.getVerticalScrollBar().getWidth() : 0;
			int h = pane.getHorizontalScrollBar() != null ? pane.getHorizontalScrollBar().getHeight() : 0;
			// For a 200 by 100 pane with 15-pixel bars, presses at x 185 to 199 and y 85 to 99
			// open the popup.
			if (e.getX() >= pane.getWidth() - w && e.getY() >= pane.getHeight() - h) {
				pane.showPopup(e);
			}
		}
	}
}
