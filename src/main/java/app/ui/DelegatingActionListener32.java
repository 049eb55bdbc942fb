/*
 * Forwards each action event unchanged to the import method of the license key panel it was built
 * with.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DelegatingActionListener32 implements ActionListener
{
	private final LicenseKeyPanel target;
	
	public void actionPerformed(ActionEvent ev)
	{
		target.importLicense(ev);
	}
	
	DelegatingActionListener32(LicenseKeyPanel target)
	{
		this.target = target;
	}

}
