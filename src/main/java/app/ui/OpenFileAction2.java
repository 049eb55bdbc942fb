/*
 * Lets the user pick one XML template file, starting in the path typed in the panel or, when that
 * is empty, in the saved workspace folder.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFileChooser;

class OpenFileAction2 implements ActionListener {
    OpenFileAction2(TemplateOptionsPanel panel) {
        this.dialog = panel;
    }

    public void actionPerformed(ActionEvent e) {
        String defaultPath = this.dialog.templateNameField.getText();
        if (defaultPath.length() == 0) defaultPath = WorkspaceSettings.getInstance().getFolderPath();
        JFileChooser fileChooser = new JFileChooser(defaultPath);
        fileChooser.setFileFilter(XmlFileFilter.getInstance());
        fileChooser.setMultiSelectionEnabled(false);
        int option = fileChooser.showOpenDialog(this.dialog);
        // On approval the field gets the chosen file's absolute path, and that same path is saved
        // as the workspace folder where the next chooser will open.
        if (option == JFileChooser.APPROVE_OPTION) {
            this.dialog.templateNameField.setText(fileChooser.getSelectedFile().getAbsolutePath());
            WorkspaceSettings.getInstance().setFolderPath(this.dialog.templateNameField.getText());
        }
    }

    private final TemplateOptionsPanel dialog;
}
