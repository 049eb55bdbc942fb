package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** 
Sets the view mode of the menu's view settings to 0. <br/>
*/
class BaseActionListener implements ActionListener {

	
	/**
	 * Action performed.
	 *
	 * @param event the event
	 */
	public void actionPerformed (ActionEvent event )  {  menu.viewSettings.setDepth (0);  }
 
	/**
	 * Instantiates a new base action listener.
	 *
	 * @param argMenu Menu containing the menu item
	 */
	BaseActionListener (ViewModeMenu argMenu ) {  menu = argMenu ;
	}

	/** Menu containing this menu item. */
	private final ViewModeMenu	 menu ;

}
