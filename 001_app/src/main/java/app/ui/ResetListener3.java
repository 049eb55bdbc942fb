package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResetListener3 implements ActionListener {


	public void actionPerformed(ActionEvent actionevent)
	{
		// Every action resets the popup menu's element with argument 0.
		panel.element.reset(0);

	}	

	ResetListener3(ModelPopupMenu2 mpm)
	{
		panel = mpm;

	}
	
	private final ModelPopupMenu2 panel;

}
