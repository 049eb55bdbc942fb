package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToolbarActionListener20 implements ActionListener
{
	private final AlignmentToolBar owner;
	public void actionPerformed(ActionEvent ev)
	{
		// Each action runs the command manager of the owner's current editor.
		owner.getEditor().getCommandManager().execute();
	}
	ToolbarActionListener20(AlignmentToolBar owner)
	{
		this.owner = owner;
	}
}
