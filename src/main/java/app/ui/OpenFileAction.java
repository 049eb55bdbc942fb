/*
 * Opens a file chosen by the user into the owning EditorPanel. The chooser starts at the panel's
 * current file, or at the workspace folder when there is none. On approval, the chosen file is
 * recorded in WorkspaceSettings and then loaded.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;

class OpenFileAction implements ActionListener {
	private final EditorPanel owner;
	
	/**
	 * Creates an instance.
	 * @param newOwner The owner.
	 */
	OpenFileAction(EditorPanel newOwner) {
		owner = newOwner;
	}

	/* (non-Javadoc)
	 * @see ActionListener#actionPerformed(ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
		JFileChooser fileChooser;
		
		if (owner.currentFile != null)
			fileChooser = new JFileChooser(owner.currentFile);
		else
			fileChooser = new JFileChooser(WorkspaceSettings.getInstance().getFolderPath());

		fileChooser.setMultiSelectionEnabled(false);
		if (fileChooser.showOpenDialog(owner) == JFileChooser.APPROVE_OPTION) {
			File file = fileChooser.getSelectedFile();

			// The folder is saved before loading, so the next chooser opens at this location.
			WorkspaceSettings.getInstance().setFolder(file);

			owner.loadFromFile(file);
		}
	}

	
}
