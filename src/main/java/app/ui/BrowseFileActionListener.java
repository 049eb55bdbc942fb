/*
 * Opens a single-file chooser for the import panel, starting at the typed path or, if the field is
 * empty, at the workspace folder. On approval it stores the file in the panel, shows its absolute
 * path and remembers it as the workspace folder.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFileChooser;

class BrowseFileActionListener implements ActionListener {
	public void actionPerformed(ActionEvent e) {
		String path = dialog.fileField.getText();
		if (path.length() == 0) {
			//
			// use current folder
			path = WorkspaceSettings.getInstance().getFolderPath();
		}
		JFileChooser fc = new JFileChooser(path);
		fc.setMultiSelectionEnabled(false);
		if (fc.showOpenDialog(dialog) == JFileChooser.APPROVE_OPTION) {
			dialog.selectedFile = fc.getSelectedFile();
			dialog.fileField.setText(dialog.selectedFile.getAbsolutePath());
			WorkspaceSettings.getInstance().setFolder(dialog.selectedFile);
		}
	}
	BrowseFileActionListener(LanguageImportPanel _dialog) {
		dialog = _dialog;
	}
	private final LanguageImportPanel dialog;
}
