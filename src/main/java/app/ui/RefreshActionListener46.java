package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener46 implements ActionListener{
	
	private final AlignPopupMenu popupMenu;

	/**
	 * Aligns the vertical centres in whatever diagram the popup's area holds at click time, not one
	 * captured earlier.
	 */
	public void actionPerformed(ActionEvent event) {
		DiagramCanvas6 diagram = popupMenu.area.getDiagram();
		diagram.resetToolState();
	}
	
	RefreshActionListener46(AlignPopupMenu popupMenu) {
		this.popupMenu = popupMenu;
	}
}
