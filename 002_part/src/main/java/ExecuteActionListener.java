import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ExecuteActionListener implements ActionListener
{
	public void actionPerformed( ActionEvent e )
	{
		// The check runs on each event, so nothing happens while no executable is set.
		if ( owner.executable != null )
			owner.executable.execute();
	}

	ExecuteActionListener( DiagramHost p )
	{
		owner = p;
	}

	private final DiagramHost owner;
} // ExecuteActionListener
