package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResetActionListener16 implements ActionListener
{
	private final ToolsMenu owner;
	ResetActionListener16(ToolsMenu owner)
	{
		this.owner = owner;
	}
	
	public void actionPerformed(ActionEvent aev)
	{
		// Goes to the menu's owner, not to the menu itself.
		owner.owner.onBegin();
	}

}
