/*
 * Any action event runs the plugin dialog's onOk handler; the event's details are not used.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToolActionListener implements ActionListener{
	
	public void actionPerformed(ActionEvent actionevent){
		this.tool.onOk();
	}
	   
	ToolActionListener(PluginManageDialog dialogpanel){
		tool = dialogpanel;
	}
	
	private final PluginManageDialog tool;
}
