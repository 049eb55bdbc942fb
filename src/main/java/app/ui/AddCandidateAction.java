/*
 * Asks the user for a name and, when a non-empty one is given, adds a new item of the candidate
 * type at the point where the owning menu was last clicked.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AddCandidateAction implements ActionListener {
	private final WindowLayoutMenu owner;

	public void actionPerformed(ActionEvent ae) {
		String info = "The name of new candidate item:";
		String title = null;
		String name = Dialogs.showPrefilledInputDialog(null, info, title);
		// A cancelled dialog gives null, and an empty name is also ignored.
		if (name != null) {
			if (name.length() != 0) {
				int candidateType = 4;
				owner.desktop.addItemAt(name, candidateType, owner
						.getClickX(), owner.getClickY());
			}
		}
	}

	AddCandidateAction(WindowLayoutMenu owner) {
		this.owner = owner;
	}
}
