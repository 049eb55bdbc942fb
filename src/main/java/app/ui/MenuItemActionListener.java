/*
 * Handles a click on a report menu item. It stores the clicked item on the menu and switches the
 * toolbar button to the HTML icon. It then saves the item's type key as the UI hint and runs the
 * menu's action.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

class MenuItemActionListener implements ActionListener
{

	public void actionPerformed(ActionEvent actionevent)
	{
		owner.htmlMenuItem = (JMenuItem) actionevent.getSource();
		owner.toolButton.setMainIcon(Icons.htmlIcon);
		OptionsManager optionsmanager = OptionsManager.getInstance();
		UiOptions uioptions = optionsmanager.getUIOptions();
		uioptions.setHint(ReportMenu.toTypeKey(owner.htmlMenuItem.getText()));
		owner.action.execute();
	}

	MenuItemActionListener(ReportMenu menu)
	{
		owner = menu;
	}

	private final ReportMenu owner;
}
