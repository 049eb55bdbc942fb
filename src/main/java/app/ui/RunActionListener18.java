/*
 * On each action, asks the owning TreeToolBar to expand the current selection.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RunActionListener18 implements ActionListener
{
	private final TreeToolBar owner;

	public void actionPerformed( ActionEvent e )
	{
		owner.expandSelection();
	}

	RunActionListener18( TreeToolBar owner )
	{
		this.owner = owner;
	}
}
