/*
 * Opens a chooser limited to a single directory, starting at the path in the owner row's text
 * field. If the user approves, the chosen directory's absolute path goes back into that field.
 */
package app.ui;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFileChooser;

class FileChooserListener3 implements ActionListener {

    public void actionPerformed(ActionEvent e) {
        // The fallback to "." applies only when getText returns null.
        JFileChooser chooser = new JFileChooser(this.owner.textField.getText() != null ? this.owner.textField.getText() : ".");
        chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        chooser.setMultiSelectionEnabled(false);
        // The active application window parents the dialog. Cancelling leaves the field as it was.
        Window parent = AppState.getInstance().getActiveWindow();
        if (chooser.showOpenDialog(parent) == JFileChooser.APPROVE_OPTION) {
            this.owner.textField.setText(chooser.getSelectedFile().getAbsolutePath());
        }
    }

    FileChooserListener3(FilePathRow settingsPanel) {
        super();
        this.owner = settingsPanel;
    }

    private final FilePathRow owner;
}
