/*
 * Maps the Delete key to a simulated click on the owner's remove button, so the key runs the same
 * action listeners as the button.
 */
package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class DeleteKeyAdapter5 extends KeyAdapter
{
	private final DiagramSyncPanel owner;

	DeleteKeyAdapter5( DiagramSyncPanel owner )
	{
		this.owner = owner;
	}

	public void keyPressed( KeyEvent e )
	{
		if ( e.getKeyCode() == KeyEvent.VK_DELETE )
		{
			owner.removeButton.doClick();
		}
	}
}
