/*
 * On any action, asks the owning CodeGenPreferencesPanel to apply its settings under the
 * "Automatic import statement generation" label.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AutoImportListener implements ActionListener {

	public void actionPerformed(ActionEvent e)
	{
		
		owner.applySettings("Automatic import statement generation");

	}	

	AutoImportListener(CodeGenPreferencesPanel c)
	{
		owner = c;

	}
	
	private final CodeGenPreferencesPanel owner;
}
