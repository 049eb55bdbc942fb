package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CommandActionListener2 implements ActionListener {
	private final DiagramMenu owner;

	CommandActionListener2(DiagramMenu outer) {
		owner = outer;
	}

	/**
	 * Uses the target the menu holds when the event fires, not the one it held at construction.
	 */
	public void actionPerformed(ActionEvent event) {
		CommandTarget target = owner.getCommandTarget();
		target.executeCommand(event.getActionCommand());
	}
}
