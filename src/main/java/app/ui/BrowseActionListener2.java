/*
 * Opens a single-file chooser limited by XmiFileFilter when the owning ImportXmiPanel's browse
 * action fires. On approval it writes the chosen file's absolute path into the panel's path field.
 * It also stores the parent folder in the shared WorkspaceSettings, so the next chooser with an
 * empty field starts there.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

class BrowseActionListener2 implements ActionListener {
	private final ImportXmiPanel owner;

	BrowseActionListener2(ImportXmiPanel owner) {
		this.owner = owner;
	}

	/**
	 * Displays the file chooser dialog
	 */
	public void actionPerformed(ActionEvent e) {

		String initialPath = owner.pathField.getText();
		// An empty path field falls back to the folder saved by an earlier approved choice.
		if (initialPath.length() == 0) {
			initialPath = WorkspaceSettings.getInstance().getFolderPath();
		}
		JFileChooser fileChooser = new JFileChooser(initialPath);
		FileFilter fileFilter = new XmiFileFilter();
		fileChooser.setFileFilter(fileFilter);
		fileChooser.setMultiSelectionEnabled(false);
		// Cancelling or closing the dialog leaves both the path field and the saved folder as they
		// were.
		if (JFileChooser.APPROVE_OPTION == fileChooser.showOpenDialog(owner)) {
			File selectedFile = fileChooser.getSelectedFile();
			owner.pathField.setText(selectedFile.getAbsolutePath());
			WorkspaceSettings.getInstance().setFolderPath(fileChooser.getSelectedFile().getParent());
		}
	}

}
