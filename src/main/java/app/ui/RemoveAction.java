/*
 * Bound to a ParameterEditorPanel2 when it is built; each action event calls that panel's
 * removeSelected.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the action to the panel's removeSelected method.
 */
class RemoveAction
	implements ActionListener
{
	public void actionPerformed (ActionEvent event)
	{
		panel.removeSelected ();
	}

	RemoveAction (ParameterEditorPanel2 parameterpanel)
	{
		panel = parameterpanel;
	}

	private final ParameterEditorPanel2 panel;
}
