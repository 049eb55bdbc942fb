import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CommitActionListener
	 implements ActionListener
{
	CommitActionListener( FileMenuPanel p )
	{
		owner = p;
	}

	public void actionPerformed( ActionEvent e )
	{
		// Does nothing while no view is current; the item returned is not used here.
		if ( owner.currentView != null )
			owner.currentView.getItem();
	}

	private final FileMenuPanel owner;
}
