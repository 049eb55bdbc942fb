/*
 * Shows a save dialog and, when a file is approved and is an existing regular file, hands its name
 * to SaveLoadHandler.loadProject together with the model and the target panel.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.JFileChooser;

class ExportAction extends BaseActionListener3 {
    public ExportAction(SequenceDiagramModel sm, DocumentPanel target2) {
        super(sm, target2);
    }

    public void actionPerformed(ActionEvent e) {
        SaveLoadHandler s = new SaveLoadHandler(getTarget().getModel());
        JFileChooser renoir = new JFileChooser();
        renoir.setCurrentDirectory(new File("C:/Projects/EProject/Resources/"));
        // A cancelled or failed dialog returns before any file is handled.
        if (renoir.showSaveDialog(getTarget()) != JFileChooser.APPROVE_OPTION) {
            return;
        }
        File file = renoir.getSelectedFile();
        // Only the file's name is passed on, not its full path.
        if (file != null && file.isFile()) {
            s.loadProject(getModel(), getTarget(), file.getName());
        }
    }
}
