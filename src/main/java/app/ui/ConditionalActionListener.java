/*
 * Reads the panel's selected operation at click time, so rebinding the panel needs no new
 * listener; when none is bound the click is dropped.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The New button of a FilePanel: apply is the file operation's new callback (RefreshActionListener21
 * serves Open with dismiss). Does nothing when no file operation is bound.
 */
class ConditionalActionListener implements ActionListener {
	private final FilePanel owner;

	public void actionPerformed(ActionEvent e) {
		if (owner.selected != null) {
			owner.selected.apply();
		}
	}

	ConditionalActionListener(FilePanel owner) {
		this.owner = owner;
	}
}
