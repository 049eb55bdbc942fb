package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the action to the panel's editParameter method.
 */
class ForwardingActionListener15
	implements ActionListener
{
	/**
	 * Every action, whatever its source or command, calls editParameter on the panel given at
	 * construction.
	 */
	public void actionPerformed (ActionEvent vegactionevent)
	{
		panel.editParameter ();
	}

	/**
	 * Instantiates a new forwarding action listener15.
	 *
	 * @param parameterpanel the parameterpanel
	 */
	ForwardingActionListener15 (ParameterEditorPanel2 parameterpanel)
	{


		panel = parameterpanel;
	}

	/** The panel. */
	private final ParameterEditorPanel2 panel;
}
