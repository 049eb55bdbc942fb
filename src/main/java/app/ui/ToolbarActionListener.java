/*
 * Aligns the menu owner's diagram to the right on every action event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToolbarActionListener implements ActionListener {
	public void actionPerformed(ActionEvent e) {
		target.diagram.alignRight();
	}
	ToolbarActionListener(DiagramMenuBase base) {
		target = base;
	}
	private final DiagramMenuBase target;
}
