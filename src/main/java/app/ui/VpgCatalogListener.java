package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

/**
  * Action listener to handle the button pressed event
  */
class VpgCatalogListener implements ActionListener
{
	private final GraphicsTestFrame owner;

	public void actionPerformed(ActionEvent e) 
	{			
		// Only entries of this fixed directory whose absolute path ends in "vpg" are opened, each
		// by its full path and its file name.
		File dir = new File("c:/TestVPG");			
		File[] tmp = dir.listFiles();
		// the directory may be missing or unreadable
		if (tmp == null)
			return;
		for (int i=0; i<tmp.length; i++)
			if (tmp[i].getAbsolutePath().endsWith("vpg"))
				owner.openView(tmp[i].getAbsolutePath(), tmp[i].getName());
	}
	VpgCatalogListener(GraphicsTestFrame owner)
	{
		super();
		this.owner = owner;
	}
}
