/*
 * Action listener that calls applyRename on its name editor panel for every action event, ignoring
 * the event's details.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonRunListener
	implements ActionListener
{
	private final NameEditorPanel panel;

	public void actionPerformed(ActionEvent e) {
		panel.applyRename();
	}

	ButtonRunListener(NameEditorPanel panel)
	{
		super();
		this.panel=panel;
	}
}
