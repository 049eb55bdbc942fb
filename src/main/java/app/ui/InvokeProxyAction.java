/*
 * An action listener that aligns the owner's diagram to the top on every event and ignores the
 * event's contents.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class InvokeProxyAction implements ActionListener {

	private final DiagramMenuBase target;

	public void actionPerformed(ActionEvent event) {
		this.target.diagram.alignTop();
	}

	InvokeProxyAction(DiagramMenuBase owner) {
		this.target = owner;
	}
}
