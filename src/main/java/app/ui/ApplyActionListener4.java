/*
 * Action listener that shows the save-project dialog of the tool bar's frame each time it fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ApplyActionListener4 implements ActionListener {
	private final ProjectToolBar toolBar;

	ApplyActionListener4(ProjectToolBar owner) {
		toolBar = owner;
	}

	/**
	 * Save Project as button.
	 */
	public void actionPerformed(ActionEvent actionEvent) {
		toolBar.getFrame().showSaveProjectDialog();
	}
}
