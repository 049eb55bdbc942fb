/*
 * Routes key presses to the popup's listener: Enter calls refresh, Escape calls reset, and every
 * other key is ignored.
 */
package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class EnterEscapeKeyAdapter extends KeyAdapter
{
	private final CompletionPopup owner;

	public void keyPressed( KeyEvent e )
	{
		if ( e.getKeyCode() == KeyEvent.VK_ENTER )
		{
			owner.listener.refresh();
		}
		else if ( e.getKeyCode() == KeyEvent.VK_ESCAPE )
		{
			owner.listener.reset();
		}
	}

	EnterEscapeKeyAdapter( CompletionPopup owner )
	{
		this.owner = owner;
	}
}
