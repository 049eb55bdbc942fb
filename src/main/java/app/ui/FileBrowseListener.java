/*
 * Opens a single-file chooser at the path in the editor's text field. When the user approves, it
 * writes the chosen absolute path back, stores the file in the shared workspace settings and ends
 * the cell edit.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

class FileBrowseListener implements ActionListener {
    private final MultiLineCellEditor editor;

    public void actionPerformed(ActionEvent event) {
        if (editor.textField.getText().length() == 0) {
            WorkspaceSettings.getInstance().getFolderPath();
        }
        JFileChooser chooser = new JFileChooser(editor.textField.getText());
        chooser.setMultiSelectionEnabled(false);
        // Only on approval are the text, the remembered folder
        // and the committed edit updated. Cancel leaves the edit open.
        if (chooser.showOpenDialog(SwingUtilities.getRoot(editor.browseButton)) == JFileChooser.APPROVE_OPTION) {
            // The path is written before stopCellEditing, so the committed value is the chosen
            // file.
            editor.textField.setText(chooser.getSelectedFile().getAbsolutePath());
            WorkspaceSettings.getInstance().setFolder(chooser.getSelectedFile());
            editor.stopCellEditing();
        }
    }

    FileBrowseListener(MultiLineCellEditor editor) {
        this.editor = editor;
    }
}
