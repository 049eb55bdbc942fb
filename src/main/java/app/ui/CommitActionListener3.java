package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CommitActionListener3 implements ActionListener {
	private final DiagramPopupMenu6 diagramMenu;

	public void actionPerformed(ActionEvent e) {
		// Creates a new diagram of the menu's diagram type through the owning popup menu.
		diagramMenu.renameDiagram();
	}

	CommitActionListener3(DiagramPopupMenu6 diagramMenu) {
		this.diagramMenu = diagramMenu;
	}
}
