/*
 * Forwards every action event to the target panel's packLibrary, without reading the event itself.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionRunner5 implements ActionListener
{
        private final ShapePackPanel target;
		public void actionPerformed(ActionEvent e)
		{
		     target.packLibrary();       	
		}
		/**
		 * @param target
		 */
		ActionRunner5(ShapePackPanel target)
		{
			 this.target=target;
		}
}
