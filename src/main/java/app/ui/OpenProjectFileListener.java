/*
 * On each action, shows a file-open dialog limited to the importer's file types and imports the
 * chosen file together with a folder picked from the detected IDE kind. It then adds the project
 * to the owner's list and refreshes the view, reading the owner's importer, projectList and
 * projectView fields directly.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;

class OpenProjectFileListener implements ActionListener
{
    private final ProjectImportPanel owner;

    OpenProjectFileListener (ProjectImportPanel _owner)
    {
        this.owner = _owner;
    }

    public void actionPerformed (ActionEvent _evt)
    {
        ProjectFileType[] _types = owner.importer.getFileTypes();
        JFileChooser chooser = new JFileChooser("Y:");
        // Mode 0 is JFileChooser.FILES_ONLY, so directories cannot be chosen.
        chooser.setFileSelectionMode(0);
        // With the accept-all filter removed, only the per-type filters added below are offered.
        chooser.removeChoosableFileFilter(chooser.getAcceptAllFileFilter());
        for (ProjectFileType type : _types)
        {
            chooser.addChoosableFileFilter(new ProjectFileFilter(type));
        }
        // 0 is JFileChooser.APPROVE_OPTION; cancelling or an error skips the import entirely.
        if (chooser.showOpenDialog(null) == 0)
        {
            File selectedFile = chooser.getSelectedFile();

            // folder handed to the importer together with the file
            String installDir = null;
            // Detector results 0, 1 and 2 select fixed folders; any other result passes a null
            // folder to importProject.
            switch (IdeDetector.detectIde(selectedFile))
            {
            case 0:
                installDir = "Z:\\Example Modeling Suite";
                break;
            case 1:
                installDir = "F:\\No Install Program Files\\JBuilder7";
                break;
            case 2:
                installDir = "F:\\No Install Program Files\\JDeveloper\\jdev";
                break;
            default:
                break;
            }
            ImportedProject project =
                    owner.importer.importProject(selectedFile, installDir);
            owner.projectList.addProject(project);
            // updateUI reinstalls the view's UI delegate, so the newly added project is shown.
            owner.projectView.updateUI();
        }
    }
}
