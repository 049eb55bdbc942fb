/*
 * Opens a single-selection file chooser that starts at the editor's current text. On approval it
 * writes the chosen absolute path into the text field and the diagram value and then stops cell
 * editing; any other outcome cancels editing. The editor must also be an ElementPanel2, or the
 * casts throw ClassCastException.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

/**
 * Lets the user pick a file and passes its path to the cell editor.
 */
class FileChooserAction implements ActionListener {
	private final TextFieldEditor editor;

	FileChooserAction(TextFieldEditor editor) {
		this.editor = editor;
	}

	public void actionPerformed(ActionEvent ae) {
		String currentDirectory = editor.textField.getText();
		JFileChooser fileChooser = new JFileChooser(currentDirectory);
		fileChooser.setMultiSelectionEnabled(false);
		int result =
			fileChooser.showOpenDialog(SwingUtilities.getRoot(editor));
		if (result == JFileChooser.APPROVE_OPTION) {
			File chosenFile = fileChooser.getSelectedFile();
			String path = chosenFile.getAbsolutePath();

			editor.textField.setText(path);
			((ElementPanel2) editor).diagram.setValue(path);
			((ElementPanel2) editor).diagram.stopCellEditing();
		} else {
			((ElementPanel2) editor).diagram.cancelCellEditing();

		}

	}
}
