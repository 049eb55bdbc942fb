/*
 * When a copy menu item fires, the current selection is copied, the item's icon becomes the main
 * icon of the copy control, and the item's action command is stored as the copy action in the UI
 * options.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.JMenuItem;

class CommandActionListener12 implements ActionListener
{
	private final EditToolBar owner;

	public void actionPerformed(ActionEvent e)
	{
		owner.selection.copyAsOle();
		// The event source must be a JMenuItem; any other source raises ClassCastException before
		// the icon or option is changed.
		AbstractButton item = (JMenuItem)e.getSource();
		owner.copyControl.setMainIcon(item.getIcon());
		OptionsManager.getInstance().getUIOptions().setCopyAction(item.getActionCommand());
	}

	CommandActionListener12(EditToolBar o)
	{
		owner = o;
	}
}
