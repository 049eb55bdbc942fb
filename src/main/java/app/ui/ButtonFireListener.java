/*
 * Action listener that calls resetEditor on its configuration dialog panel for every action event,
 * ignoring the event's details.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonFireListener
	implements ActionListener
{
	private final ConfigurationDialogPanel panel;

	public void actionPerformed(ActionEvent e) {
		panel.resetEditor();
	}

	ButtonFireListener(ConfigurationDialogPanel panel)
	{
		super();
		this.panel=panel;
	}
}
