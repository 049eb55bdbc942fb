package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ReloadListener4 implements ActionListener
{
	public void actionPerformed(ActionEvent ae)
	{
		// Reverses C++ code through the owner's model on every action, regardless of the event's details.
		owner.model.refreshButtons();
	}
	ReloadListener4(CodeMenu _owner)
	{
		owner = _owner;
		
	}
	private final CodeMenu owner;
	
}
