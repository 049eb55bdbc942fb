/*
 * Passes each action event unchanged to the onOk method of the project properties panel it was
 * constructed with.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
	<p>Forwards the action event to the project properties.</p>
*/
class ProjectPropertiesOkListener implements ActionListener {
	public void actionPerformed(ActionEvent event) {
		panel.onOk(event);
	}
	ProjectPropertiesOkListener(ProjectPropertiesPanel2 projectProperties) {
		panel = projectProperties;
	}
	private final ProjectPropertiesPanel2 panel;
}
