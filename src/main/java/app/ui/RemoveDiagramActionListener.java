package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
	<p>Removes the diagram of the popup menu when an action is performed.</p>
*/
class RemoveDiagramActionListener implements ActionListener {
	/**
	 * Every action event removes the diagram, whatever its source or command.
	 */
	public void actionPerformed(ActionEvent event) {
		menu.removeDiagram();
	}
	RemoveDiagramActionListener(DiagramPopupMenu popupMenu) {
		menu = popupMenu;
	}
	private final DiagramPopupMenu menu;
}
