/*
 * Holds the UseCaseRankPanel it was built with and calls fitAllRows on it, so any action source
 * can be wired to that method.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Every action goes to the owner's fitAllRows; the event itself is not read.
 */
class FitAllActionListener implements ActionListener {
	private final UseCaseRankPanel owner;

	FitAllActionListener(UseCaseRankPanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		owner.fitAllRows();
	}
}
