/*
 * On each action, calls distributeCenter on the diagram field of the DiagramMenuBase given at
 * construction.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RunActionListener29 implements ActionListener {
	private final DiagramMenuBase owner;

	public void actionPerformed(ActionEvent actionevent) {
		owner.diagram.distributeCenter();
	}

	RunActionListener29(DiagramMenuBase diagrammenubase) {
		owner = diagrammenubase;
	}
}
