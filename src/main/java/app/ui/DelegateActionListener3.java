package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** event handler tht connects the button action to the Options panel.
 * 
 *
 */
class DelegateActionListener3 implements ActionListener
{
	private final OptionsPanel panel;
	
	public void actionPerformed(final ActionEvent action)
	{
		// Every click resets the options panel to its defaults, and the event is ignored.
		panel.resetDefaults();
	}

	DelegateActionListener3(OptionsPanel panel)
	{
		this.panel = panel;
	}
}
