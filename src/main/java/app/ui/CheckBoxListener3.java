/*
 * On each action, reads the check menu item's current selection and passes it to the region menu's
 * setConcurrentInternalVisible.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CheckBoxListener3 implements ActionListener
{
	private final RegionMenu panel;
	private final CheckMenuItem checkBox;
	public void actionPerformed(ActionEvent ae)
	{
		boolean check = checkBox.isSelected();
		panel.setConcurrentInternalVisible(check);		
	}
	CheckBoxListener3(RegionMenu _panel,CheckMenuItem _checkBox)
	{
		panel = _panel;
		checkBox = _checkBox ;
	}
}
