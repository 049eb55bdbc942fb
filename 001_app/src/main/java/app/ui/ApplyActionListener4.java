package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ApplyActionListener4 implements ActionListener {
	private final ProjectToolBar toolBar;

	ApplyActionListener4(ProjectToolBar owner) {
		toolBar = owner;
	}

	/**
	 * Applies the pending edits of the toolbar's current editor.
	 */
	public void actionPerformed(ActionEvent actionEvent) {
		toolBar.getEditor().apply();
	}
}
