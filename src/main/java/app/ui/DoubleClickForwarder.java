/*
 * Opens the owner's popup on a double or higher-count click, but only while the owner's visible
 * flag is set; single clicks do nothing.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DoubleClickForwarder extends MouseAdapter
 {
 	private final ColorChooserPanel5 owner;
 	
 	public void mouseClicked(MouseEvent event)
 	{
      if (owner.visible)
       if (event.getClickCount() > 1)
        owner.showPopup();
 	}

       DoubleClickForwarder(ColorChooserPanel5 owner)
	{
		this.owner = owner;
	}
	
 }
