/*
 * Forwards any action event to the plugin management dialog's cancel handler and ignores the
 * event's source and contents.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ForwardingActionListener25 implements ActionListener
{
	private final PluginManageDialog target;

	public void actionPerformed(ActionEvent e)
	{
		target.onCancel();
	}

	ForwardingActionListener25(PluginManageDialog target)
	{
		this.target = target;
	}
}
