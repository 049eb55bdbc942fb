/*
 * Makes the EditorPanel apply its filter flags whenever an action event fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResetActionListener20 implements ActionListener
{
	private final EditorPanel owner;

	ResetActionListener20(EditorPanel p)
	{
		owner = p;
	}

	public void actionPerformed(ActionEvent e)
	{
		owner.applyFilterFlags();
	}
}
