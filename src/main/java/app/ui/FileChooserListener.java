/*
 * Opens a file chooser from a value editor's browse button, starting at the path typed in its text
 * field. When the edited target's value class is PlaceholderMarker, only directories can be
 * chosen. An approved choice writes the absolute path into the editor and then calls
 * onValueChanged.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

class FileChooserListener implements ActionListener {
    private final ValueEditorPanel2 owner;

    FileChooserListener(ValueEditorPanel2 owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        File file = new File(this.owner.textField.getText());
        // The typed path's parent becomes the start folder; for a bare name getParent is null and
        // JFileChooser opens its default directory.
        JFileChooser fileChooser = new JFileChooser(file.getParent());
        fileChooser.setSelectedFile(file);
        if (((AbstractTableEditor)this.owner.editor).target.getValueClass() ==
            PlaceholderMarker.class) {
            fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        }

        Component anchor = this.owner.browseButton;
        // The dialog is parented on the button's root window, so it stays modal over that window.
        int result = fileChooser.showOpenDialog(SwingUtilities
                                                .getRoot(anchor));

        if (result == JFileChooser.APPROVE_OPTION) {
            this.owner.editor.setValue(fileChooser.getSelectedFile()
                                    .getAbsolutePath());
            this.owner.editor.onValueChanged();
        }
    }
}
