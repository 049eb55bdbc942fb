/*
 * Shows an open-file dialog on each action, starting in the working directory and parented to the
 * given panel.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFileChooser;
import javax.swing.JPanel;

class OpenFileListener implements ActionListener
{
	private final SvgViewer2 owner;
	private final JPanel parentPanel;

	public void actionPerformed(ActionEvent ae)
	{
		JFileChooser chooser = new JFileChooser(".");
	    // Only an approved choice reaches the selection; cancelling or an error does nothing.
	    if (chooser.showOpenDialog(parentPanel) == JFileChooser.APPROVE_OPTION) 
	    {
	    	chooser.getSelectedFile();
	    }
		
	}
	OpenFileListener(SvgViewer2 _owner, JPanel _parentPanel)
	{
		owner = _owner;
		parentPanel = _parentPanel;
	}
}
