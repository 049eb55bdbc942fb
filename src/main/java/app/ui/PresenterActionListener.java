package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PresenterActionListener implements ActionListener {

	private final TreeContextMenu presenter;

	/**
	 * Expands the menu's currently selected path in its tree.
	 */
	public void actionPerformed(ActionEvent e) {
		presenter.tree.expandPath(presenter.selectedPath);
	}

	PresenterActionListener(TreeContextMenu presenter) {
		this.presenter = presenter;
	}
}
