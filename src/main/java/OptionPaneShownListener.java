import app.ui.Dialogs;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JOptionPane;

/**
 * Resets the option pane's value to uninitialized whenever the pane is shown.
 */

class OptionPaneShownListener extends ComponentAdapter
{
	private final Dialogs optionPane;

	public void componentShown(ComponentEvent e)
	{
		// Each showing starts with no choice made, so a value left over from the last showing is
		// not taken as the new answer.
		this.optionPane.setValue(JOptionPane.UNINITIALIZED_VALUE);
	}

	OptionPaneShownListener(Dialogs optionPane)
	{
		this.optionPane = optionPane;
	}
}
