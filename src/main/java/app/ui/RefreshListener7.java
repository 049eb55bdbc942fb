/*
 * An action listener that asks the owning ToolsMenu2's controller to show the diagram dialog.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshListener7
	implements ActionListener
{
	private final ToolsMenu2 owner;




	public void actionPerformed(ActionEvent actionevent) {
		owner.controller.showDiagramDialog();
	}



	RefreshListener7(ToolsMenu2 owner) {
		this.owner = owner;
	}
}
