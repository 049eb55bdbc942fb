/*
 * Opens the active JBuilder project through ActionUtil when chosen from the menu, then queries the
 * ProjectHolder's default and current projects. Its enabled state combines two checks: a project
 * file must exist, and the default project must not yet have a saved project.
 */
package app.ui;

import com.borland.jbuilder.node.JBProject;
import com.borland.primetime.actions.UpdateAction;
import com.vp.vpuml.jbuilderintegration.ActionUtil;

import java.awt.event.ActionEvent;

public class OpenProjectAction extends UpdateAction {
    public OpenProjectAction() {
        // Menu label, mnemonic key and description of the action.
        super("Open ModelDesk Project", 'O', "Open a ModelDesk Project.");
        super.setSmallIcon(IconLibrary.f);
    }

    public void actionPerformed(ActionEvent e) {
        // The active project comes from ProjectSourceFiles and is passed straight to
        // ActionUtil.openProject.
        JBProject prj = ProjectSourceFiles.getInstance().getActiveProject2();
        ActionUtil.instance().openProject(prj);
        ProjectHolder h = ProjectHolder.getInstance();
        AbstractProjectItem proxyProject = h.getDefaultProject();
        proxyProject.getSavedProject();
        ProjectHolder.getInstance().getProject();
    }

    /**
     * Enabled only when a project file exists and the default project has no saved project.
     */
    public boolean isEnabled() {
        // The file check comes first, so ProjectHolder and getDefaultProject are only consulted
        // when a project file exists.
        boolean isExistSource = ProjectFileHelper.getInstance().hasProjectFile();
        if(isExistSource)
        {
            ProjectHolder h = ProjectHolder.getInstance();
            AbstractProjectItem proxyProject = h.getDefaultProject();
            AbstractProjectItem savedProject = proxyProject.getSavedProject();
            if(savedProject == null)
            {
                return true;
            }
            else
            {
                return false;
            }
        } else
        {
            return false;
        }
    }
}
