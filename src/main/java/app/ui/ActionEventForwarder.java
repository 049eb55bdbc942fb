/*
 * Adapts an ImportLicenseDialog to ActionListener by passing every action event unchanged to its
 * onOk method.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionEventForwarder implements ActionListener
 {
 	private final ImportLicenseDialog target;
 	
 	public void actionPerformed(ActionEvent event)
    {
      target.onOk(event); 
    }

    ActionEventForwarder(ImportLicenseDialog target)
	{
		this.target = target;
	}
 	
}
