package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** 
Forwards the action to the menu's controller. <br/>
*/

class PanelActionListener3 implements ActionListener {

	/**
	 * Instantiates a new panel action listener3.
	 *
	 * @param menu the menu
	 */
	PanelActionListener3 (ProjectMenu2 menu) { this.menu = menu;}

	/**
	 * Action performed.
	 *
	 * @param event the event
	 */
	public void actionPerformed (ActionEvent event) {  menu.controller3.execute (); }
  
	/** The menu. */
	private final ProjectMenu2   menu;
}
