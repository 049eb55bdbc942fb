/*
 * Action listener that calls applyConnectorStyle(0) on the ConnectorPopupMenu passed at
 * construction whenever an action fires, whatever its source.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToolbarListener implements ActionListener {
	private final ConnectorPopupMenu toolbarController;
	ToolbarListener (ConnectorPopupMenu toolbarController) {
		this.toolbarController = toolbarController;
	}
	public void actionPerformed(ActionEvent e) {
		toolbarController.applyConnectorStyle(0);
	}
}
