/*
 * When the button fires, its action becomes the owner's current tool, and then keyboard focus
 * returns to the owner.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FocusRestoreListener implements ActionListener
{
	private final ToolButton button;

	FocusRestoreListener(ToolButton button)
	{
		this.button = button;
	}

	public void actionPerformed(ActionEvent e)
	{
		button.owner.setCurrentTool(button.action);
		button.owner.requestFocus();
	}
}
