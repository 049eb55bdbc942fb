/*
 * Defines an action with mnemonic U that opens the active project, collects the source files of
 * the selected project nodes, logs how many there are and passes them with the held project to the
 * controller's replaceItems. Any exception in these steps is logged at debug level and ends the
 * action, so the later steps are skipped.
 */
package app.ui;

import com.borland.jbuilder.jot.JotSourceFile;
import com.borland.primetime.actions.UpdateAction;
import com.vp.vpuml.jbuilderintegration.ActionUtil;

import java.awt.event.ActionEvent;

/**
 * Opens the VP-UML project and updates it from the source files of the selected project nodes.
 */
public class UpdateProjectAction2 extends UpdateAction { //NO_UCD (use default)

    public UpdateProjectAction2() {
        super("Update VP-UML Project", 'U', "Update a VP-UML Project"); //NOI18N
        super.setSmallIcon(IconLibrary.UPDATE_PROJECT_ICON);
    }

    public void actionPerformed(ActionEvent actionEvent) {
        JotSourceFile[] jsf = null;
        try {
            ActionUtil.instance().openProject(ProjectSourceFiles.getInstance().getActiveProject2());
            jsf = ProjectFileHelper.getInstance().collectSourceFiles(ProjectFileHelper.getInstance().getSelectedProjectNodes());
            Log.logLine("jsf " + jsf.length);
            IdeConfig.getInstance().getController().replaceItems(
                    jsf, ProjectHolder.getInstance().getProject(), true);

        } catch (Exception ex) {
            Log.logStackTraceDebug(ex);
        }
    }
}
