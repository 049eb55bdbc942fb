/*
 * Opens a single-selection file chooser for the editor path field. On approval, it writes the
 * chosen file's absolute path into the field and records the file in the workspace settings.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFileChooser;

class BrowseActionListener implements ActionListener {
	private final CodeStylePanel2 owner;

	public void actionPerformed(ActionEvent e) {

		String folder = owner.editorPathField.getText();
		// An empty field makes the chooser start in the workspace folder.
		if (folder.length() == 0) {
			folder = WorkspaceSettings.getInstance().getFolderPath();
		}

		JFileChooser chooser = new JFileChooser(folder);
		chooser.setMultiSelectionEnabled(false);

		int returnVal = chooser.showOpenDialog(owner);
		if (returnVal == JFileChooser.APPROVE_OPTION) {
			owner.editorPathField.setText(chooser.getSelectedFile().getAbsolutePath());
			WorkspaceSettings.getInstance().setFolder(chooser.getSelectedFile());
		}
	}

	BrowseActionListener(CodeStylePanel2 owner) {
		this.owner = owner;
	}
}
