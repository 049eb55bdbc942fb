/*
 * Sets the from-pin type of the ConnectorPopupMenu's connector from a checkbox menu item: checked
 * gives type 2, unchecked gives type 1.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;

class ExportModeListener implements ActionListener
{
	private final ConnectorPopupMenu owner;

	ExportModeListener(ConnectorPopupMenu p)
	{
		owner = p;
	}

	public void actionPerformed(ActionEvent e)
	{
		// If the source is not a checkbox item or the element is not a Connector2, the cast fails.
		// The exception is logged at debug level and nothing changes.
		try
		{
			JCheckBoxMenuItem source = (JCheckBoxMenuItem)e.getSource();
			boolean selected = source.isSelected();
			Connector2 conn = (Connector2)owner.element;
			if (selected)
			{
				conn.setFromPinType(2);
			}
			else
			{
				conn.setFromPinType(1);
			}
		}
		catch (Exception e1)
		{
			Log.logStackTraceDebug(e1);
		}
	}
}
