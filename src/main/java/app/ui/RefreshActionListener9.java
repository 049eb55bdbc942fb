package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener9  implements ActionListener
{
	private final DiagramPopupMenu4 owner;
	/**
	 * owner.listener is read when the action fires, so the listener current at that moment opens
	 * the user language dialog.
	 */
	public void actionPerformed( ActionEvent action ){owner.listener.show();}
	RefreshActionListener9(DiagramPopupMenu4 owner)
	{ 
		this.owner = owner;
	}
}
