/*
 * IDE action that opens the active project through ActionUtil and collects the distinct names of
 * the selected package nodes. It then passes those names, with the current project and a true
 * flag, to the controller's insertItems.
 */
package app.ui;

import com.borland.jbuilder.node.PackageNode;
import com.borland.primetime.actions.UpdateAction;
import com.borland.primetime.node.Node;
import com.vp.vpuml.jbuilderintegration.ActionUtil;

import java.awt.event.ActionEvent;
import java.util.Vector;

public class UpdateProjectAction extends UpdateAction {

    public UpdateProjectAction() {
        super("Update VP-UML Project", 'U', "Update a VP-UML Project");
        super.setSmallIcon(IconLibrary.UPDATE_ICON);
    }

    public void actionPerformed(ActionEvent e) {
        try {

            ActionUtil.instance().openProject(ProjectSourceFiles.getInstance().getActiveProject2());
            Node[] selectedNodes = ProjectFileHelper.getInstance().getSelectedProjectNodes();

            int nodeCount = selectedNodes.length;

            Vector packages = new Vector();
            // Only PackageNode selections count; selecting packages a, b, a together with two
            // files gives [a, b].
            for (int i = 0; i < nodeCount; i++) {
                if (selectedNodes[i] instanceof PackageNode) {
                    String pkgName = ((PackageNode) selectedNodes[i]).getName();
                    if (!packages.contains(pkgName)) {
                        packages.add(pkgName);
                    }
                }
            }

            int count = packages.size();

            String[] array = new String[count];

            // Copies the names into an array in the order they were first selected.
            for (int i = 0; i < count; i++) {
                array[i] = packages.elementAt(i).toString();
            }
            IdeConfig.getInstance().getController().insertItems(array, ProjectHolder.getInstance().getProject(), true);
        } catch (Exception ex) {
            Log.logStackTraceDebug(ex);
        }
    }

    /**
     * Enabled only while ProjectFileHelper reports a project file.
     */
    public boolean isEnabled() {

        if (ProjectFileHelper.getInstance().hasProjectFile()) {
            return true;
        }

        return false;
    }
}
