/*
 * Adds a package through the model toolbar each time the action fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RunActionListener6  implements ActionListener
{
	private final ModelToolBar target;
	RunActionListener6(ModelToolBar target)  
	{
		this.target = target;
	}
	public void actionPerformed(ActionEvent actionEvent ){target.addPackage();}
}
