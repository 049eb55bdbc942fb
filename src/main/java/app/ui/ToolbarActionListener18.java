/*
 * Forwards every action event unchanged to the owner's onUserLoginChanged.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToolbarActionListener18 implements ActionListener
{
	private final ProxySettingsPanel owner;
	public void actionPerformed(ActionEvent ae)
	{
		owner.onUserLoginChanged(ae);
	}
	ToolbarActionListener18(ProxySettingsPanel _owner)
	{
		owner = _owner;
	}
}
