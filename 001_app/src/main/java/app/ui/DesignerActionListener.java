package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DesignerActionListener implements ActionListener
{
	private final AlignPopupMenu owner;

	/**
	 * Any action only refreshes the controller of the owner's area; the event itself is not read.
	 */
	public void actionPerformed(ActionEvent e)
	{
		owner.area.getController().refresh();
	}
	
	DesignerActionListener(AlignPopupMenu outer)
	{
		this.owner = outer;
	}
}
