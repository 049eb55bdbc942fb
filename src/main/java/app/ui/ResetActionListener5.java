/*
 * Applies the project properties panel's pending changes each time the bound action fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResetActionListener5  implements ActionListener
{
	private final ProjectPropertiesPanel2 panel;
	public void  actionPerformed(ActionEvent actionEvent ){panel.applyChanges();};
	ResetActionListener5(ProjectPropertiesPanel2 panel)  
	{
		this.panel = panel;
	}

}
