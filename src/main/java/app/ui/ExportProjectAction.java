/*
 * JBuilder UpdateAction that copies the active project's file to a location the user chooses. It
 * is enabled only while a project file exists.
 */
package app.ui;

import com.borland.primetime.actions.UpdateAction;
import com.vp.vpuml.jbuilderintegration.FileUtil;

import java.awt.event.ActionEvent;
import java.io.File;

/**
  * Export VP Project
  */
public class ExportProjectAction extends UpdateAction {
    public ExportProjectAction() {
        super("Export Modeler Project", 'E', "Export the Modeler Project to a file.");
        super.setSmallIcon(IconLibrary.EXPORT_ICON);
    }

    /**
     * Copies the active project's file to the chosen file; cancelling copies nothing.
     */
    public void actionPerformed(ActionEvent e) {
        // The save dialog is parented to the helper's active frame.
        File target = FileUtil.saveFile(new File(""), ProjectFileHelper.getInstance().getActiveFrame());
        if (target == null) {
            return;
        }
        // The source path is resolved from the project that is active when the action fires, not
        // when the action was built.
        File projectFile = new File(ProjectFileHelper.getInstance().projectFilePath(ProjectSourceFiles.getInstance().getActiveProject2()));
        if (!new FileUtil().copyFile(projectFile, target)) {
            // A failed copy is only written to the log; the user sees no dialog.
            Log.logLine("CopyFailed make sure all path is correct");
        }
    }

    /**
     * Enabled exactly when a project file exists.
     */
    public boolean isEnabled() {
        return ProjectFileHelper.getInstance().hasProjectFile();
    }
}
