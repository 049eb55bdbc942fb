/*
 * Hides the owning panel's current view whenever an action fires, reading the panel's currentView
 * field at event time.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CommitActionListener
	 implements ActionListener
{
	CommitActionListener( FileMenuPanel p )
	{
		// Storing the panel, not its view, means a view made current later is still the one
		// hidden.
		owner = p;
	}

	public void actionPerformed( ActionEvent e )
	{
		// Does nothing while no view is current.
		if ( owner.currentView != null )
			owner.currentView.hide();
	}

	private final FileMenuPanel owner;
}
