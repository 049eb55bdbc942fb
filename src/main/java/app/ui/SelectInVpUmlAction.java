/*
 * UpdateAction that opens the active project in the modeller, collects the source files behind the
 * selected project nodes, and asks the configured controller to select them.
 */
package app.ui;

import com.borland.jbuilder.jot.JotSourceFile;
import com.borland.primetime.actions.UpdateAction;
import com.vp.vpuml.jbuilderintegration.ActionUtil;

import java.awt.event.ActionEvent;

/**
 * Selects in the modeller the classes of the Java files, packages or project selected in the
 * project view.
 */
public class SelectInVpUmlAction extends UpdateAction {
    public SelectInVpUmlAction() {
        super("Select In Modeler", 'S', "Select the classes in the Modeler");
        super.setSmallIcon(IconLibrary.selectIcon);
    }

    public void actionPerformed(ActionEvent e) {
        try {
            ActionUtil.instance().openProject(ProjectSourceFiles.getInstance().getActiveProject2());
            JotSourceFile[] files = ProjectFileHelper.getInstance().collectSourceFiles(ProjectFileHelper.getInstance().getSelectedProjectNodes());
            // A null file array skips the selection step, but the project has already been opened
            // by then.
            if (files != null) {
                IdeConfig.getInstance().getController().selectItems(files);
            }
        } catch (Exception ex) {
            // An exception from any step is logged at debug level and not rethrown.
            Log.logStackTraceDebug(ex);
        }
    }
}
