package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.Action;

/**
 *  Passes the action of the pressed button to the owner's toolbar actions
 */
class ToolbarActionListener23 implements ActionListener
{
	private final ActionHandler11 owner;

	ToolbarActionListener23( ActionHandler11 owner )
	{
		this.owner = owner;
	}

	public void actionPerformed( ActionEvent e )
	{
		// Acts only for ToolbarActions targets. The event source must be an AbstractButton, or the
		// cast fails.
		if ( owner.target instanceof ToolbarActions )
		{
			Action a = ( ( AbstractButton ) e.getSource() ).getAction();
			( ( ToolbarActions ) owner.target ).addAction( a );
		}
	}
}
