/*
 * Action listener that answers every action event by asking the use case description panel to open
 * its help.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionDispatcher implements ActionListener {
	private final UseCaseDescriptionPanel panel;
public void actionPerformed(ActionEvent e) {
	panel.openHelp();
}
ActionDispatcher(UseCaseDescriptionPanel panel) {
	this.panel = panel;
}
}
