/*
 * Calls the plugin panel's importPlugin for every action event and never reads the event itself.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionInvokeListener2 implements ActionListener {
	private final PluginPanel target;

	public void actionPerformed(ActionEvent event) {
		target.importPlugin();
	}

	ActionInvokeListener2(PluginPanel target) {
		this.target = target;
	}
}
