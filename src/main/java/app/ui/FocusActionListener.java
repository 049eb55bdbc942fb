package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 *  Passes the owner's model to the toolbar and gives the toolbar the focus
 */
class FocusActionListener implements ActionListener
{
	private final ToolBarButton owner;

	FocusActionListener( ToolBarButton owner )
	{
		this.owner = owner;
	}

	public void actionPerformed( ActionEvent e )
	{
		// The model is selected in the toolbar before the toolbar requests focus.
		owner.toolBar.setCurrentTool( owner.model );

		owner.toolBar.requestFocus();
	}

}
