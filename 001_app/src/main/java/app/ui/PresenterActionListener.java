package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PresenterActionListener implements ActionListener {

	private final TreeContextMenu presenter;

	/**
	 * Hands the menu's currently selected path to its tree.
	 */
	public void actionPerformed(ActionEvent e) {
		presenter.tree.handlePath(presenter.selectedPath);
	}

	PresenterActionListener(TreeContextMenu presenter) {
		this.presenter = presenter;
	}
}
