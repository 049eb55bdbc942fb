package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Responds to the event to perform the copy of the selected element.
 * 
 *
 */
class EditorActionListener implements ActionListener
{
	private final EditMenu2 menu;
	
	public void actionPerformed(ActionEvent e)
	{
		menu.getFrame().getDesktop().pasteClipboard();
	}

	EditorActionListener(EditMenu2 menu)
	{
		this.menu = menu;
	}
}
