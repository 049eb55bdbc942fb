/*
 * Lets the user pick an XML file for the template name field through a save dialog, starting from
 * the typed path or the stored workspace folder.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFileChooser;

class BrowseFileListener implements ActionListener {
    private final TemplateOptionsPanel panel;

    public void actionPerformed(ActionEvent event) {
        String fName = this.panel.templateNameField.getText();
        // An empty field falls back to the stored folder, so the chooser opens where the previous
        // pick was saved.
        if(fName.length() == 0){
            fName = WorkspaceSettings.getInstance().getFolderPath();
        }

        JFileChooser chooser = new JFileChooser(fName);
        chooser.setFileFilter(XmlFileFilter.getInstance());
        chooser.setMultiSelectionEnabled(false);
        // A cancel leaves both the field and the stored
        // folder unchanged.
        if(chooser.showSaveDialog(this.panel) == JFileChooser.APPROVE_OPTION){
            this.panel.templateNameField.setText(chooser.getSelectedFile().getAbsolutePath());
            // The full chosen file path is saved as the folder setting, and the empty-field
            // fallback above reads it back.
            WorkspaceSettings.getInstance().setFolderPath(this.panel.templateNameField.getText());							
        }
    }

    BrowseFileListener(TemplateOptionsPanel panel) {
        this.panel = panel;
    }
}
