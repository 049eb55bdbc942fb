package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshListener19 implements ActionListener
{
		private final CodeMenu owner; 
		/**
		 * @param compileMenu
		 */
		RefreshListener19(CodeMenu compileMenu)
		{
			owner=compileMenu;
		}
		/**
		 * Any action on the menu item runs the Java syntax check through the owning menu's model.
		 */
		public void actionPerformed(ActionEvent e)
		{
           // cancelEdit -> MainController.openJavaSettings, which runs the Java syntax check
           owner.model.cancelEdit();   		  	
		}
}
