import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ExecuteActionListener implements ActionListener
{
	public void actionPerformed( ActionEvent e )
	{
		// The check runs on each event, so nothing happens while no action handler is set.
		if ( owner.actionHandler != null )
			owner.actionHandler.handleAction();
	}

	ExecuteActionListener( DiagramHost p )
	{
		owner = p;
	}

	private final DiagramHost owner;
} // ExecuteActionListener
