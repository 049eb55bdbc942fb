package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CommandActionListener2 implements ActionListener {
	private final DiagramMenu owner;

	CommandActionListener2(DiagramMenu outer) {
		owner = outer;
	}

	/**
	 * A recent-file item opens the project file its action command names.
	 */
	public void actionPerformed(ActionEvent event) {
		owner.getContext().openProjectFile(event.getActionCommand());
	}
}
