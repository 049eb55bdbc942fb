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
		// The reset goes to the menu owner's own owner, not to the menu itself.
		owner.owner.reset();
	}

}
