/*
 * Action listener that passes style code 1 to the connector popup menu for every action.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StepActionListener3 implements ActionListener {
	private final ConnectorPopupMenu menu;

	StepActionListener3(ConnectorPopupMenu menu) {
		this.menu = menu;
	}
public void actionPerformed(ActionEvent evt) {
	menu.applyConnectorStyle(1);
}
}
