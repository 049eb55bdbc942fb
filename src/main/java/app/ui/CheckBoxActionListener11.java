/*
 * On each action, sets the owner's model hidden flag to match the project button's current
 * selection state, read directly from the owner's fields.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CheckBoxActionListener11 implements ActionListener
{
	private final PaneViewMenu owner;

	public void actionPerformed( ActionEvent e )
	{
		owner.model.setHidden( owner.projectButton.isSelected());
	}

	CheckBoxActionListener11( PaneViewMenu owner )
	{
		this.owner = owner;
	}
}
