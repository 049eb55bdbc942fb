/*
 * On an action, asks the owning menu to expand each path selected in its tree; the selection is
 * null when nothing is selected, so nothing happens.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.tree.TreePath;

class SelectedPathsListener implements ActionListener {

	SelectedPathsListener(ProjectTreeMenu owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent actionEvent) {
		TreePath[] paths = owner.tree.getSelectionPaths();
		if (paths == null) {
			return;
		}
		for (int i = 0; i < paths.length; i++) {
			owner.expandPath(paths[i]);
		}
	}

	private final ProjectTreeMenu owner;
}
