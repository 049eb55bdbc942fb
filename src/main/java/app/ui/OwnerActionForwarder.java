package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Any action on the source rebuilds the owner's editor UI.
 */
class OwnerActionForwarder implements ActionListener
{
	private final ConfigDialogPanel owner;
	
	OwnerActionForwarder(ConfigDialogPanel owner)
	{
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e)
	{
       owner.editor.apply();		
	}
	
}
