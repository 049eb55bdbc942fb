/*
 * Button handler for the class selection panel that opens a single-choice folder picker. The
 * picker starts at the path typed in the working directory field or, if the field is empty, at the
 * workspace's stored folder. An approved choice is written back both to the field and to the
 * workspace settings.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

class FileBrowseAction implements ActionListener {
    public void actionPerformed(ActionEvent actionevent) {
        String s = owner.workingDirField.getText();
        if (s.length() == 0) {
            WorkspaceSettings workspacesettings = WorkspaceSettings.getInstance();
            s = workspacesettings.getFolderPath();
        }
        JFileChooser jfilechooser = new JFileChooser(s);
        jfilechooser.setMultiSelectionEnabled(false);
        // Only folders can be chosen.
        jfilechooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        int i = jfilechooser.showOpenDialog(SwingUtilities.getRoot(owner));
        // On cancel, the field and the stored workspace folder stay
        // unchanged.
        if (i == JFileChooser.APPROVE_OPTION) {
            // The field and the workspace receive the same selected folder, so the next browse
            // starts there even if the field is later cleared.
            owner.workingDirField.setText(jfilechooser.getSelectedFile().getAbsolutePath());
            WorkspaceSettings workspacesettings1 = WorkspaceSettings.getInstance();
            workspacesettings1.setFolder(jfilechooser.getSelectedFile());
        }
    }

    FileBrowseAction(ClassSelectionPanel classselectionpanel) {
        owner = classselectionpanel;
    }

    private final ClassSelectionPanel owner;
}
