/*
 * Menu action that lets the user pick a file and copies it to the file path of the active project.
 */
package app.ui;

import com.borland.primetime.actions.UpdateAction;
import com.vp.vpuml.jbuilderintegration.FileUtil;

import java.awt.event.ActionEvent;
import java.io.File;

/**
  * Import VP Project
  */
public class ImportProjectAction extends UpdateAction {

    public ImportProjectAction() {
        super("Import VP-UML Project", 'I', "Import an existing VP-UML Project.");
        super.setSmallIcon(IconLibrary.IMPORT_ICON);
    }

    public void actionPerformed(ActionEvent e) {
        File file2Copy = FileUtil.openFile(new File(""), ProjectFileHelper.getInstance().getActiveFrame());
        String activeProjectPath = ProjectFileHelper.getInstance().projectFilePath(ProjectSourceFiles.getInstance().getActiveProject2());
        FileUtil fileUtil = new FileUtil();

        File destinationFile = new File(activeProjectPath);
        boolean copyFile = fileUtil.copyFile(file2Copy, destinationFile);
        // A failed copy is only written to the log, and the user is shown no message.
        if (!copyFile) {
            Log.logLine("CopyFailed make sure all path is correct");
        }
    }
}
