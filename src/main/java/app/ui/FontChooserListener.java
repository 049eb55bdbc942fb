package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sets the selected index of the font chooser to 2 and refreshes its selection.
 */

class FontChooserListener implements ActionListener
{
	private final FontChooserPanel owner;
 
	public void actionPerformed(ActionEvent e)
	{
		// The index is set before the refresh, so the refresh reads the new value.
		owner.selectedIndex = 2;
		owner.refreshSelection();
	}
	
	FontChooserListener(FontChooserPanel owner)
	{
		super();
		this.owner = owner;
	}
}
