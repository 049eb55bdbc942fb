package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

class FileBrowseAction implements ActionListener {
    public void actionPerformed(ActionEvent actionevent) {
        String s = owner.workingDirField.getText();
        // When the field is empty, the chooser starts in the workspace folder.
        if (s.length() == 0) {
            WorkspaceSettings workspacesettings = WorkspaceSettings.getInstance();
            s = workspacesettings.getFolderPath();
        }
        JFileChooser jfilechooser = new JFileChooser(s);
        jfilechooser.setMultiSelectionEnabled(false);
        // Mode 1 is JFileChooser.DIRECTORIES_ONLY, so only folders can be chosen.
        jfilechooser.setFileSelectionMode(1);
        int i = jfilechooser.showOpenDialog(SwingUtilities.getRoot(owner));
        // 0 is APPROVE_OPTION. On cancel, the field and the stored workspace folder stay
        // unchanged.
        if (i == 0) {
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
