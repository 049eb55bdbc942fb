/*
 * Action listener that passes every action event unchanged to showHelp on the
 * ApplicationOptionsDialog it was given at construction.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionForwarder
    implements ActionListener
{
	private final ApplicationOptionsDialog handler;

	ActionForwarder(ApplicationOptionsDialog applicationoptionsdialog)
	{
		handler = applicationoptionsdialog;
	}

	public void actionPerformed(ActionEvent actionevent)
	{
		handler.showHelp(actionevent);
	}
}
