/*
 * A JBuilder action that opens the active project as a ModelDesk project. isEnabled returns false
 * while a project file exists and true otherwise.
 */
package app.ui;

import com.borland.jbuilder.node.JBProject;
import com.borland.primetime.actions.UpdateAction;
import com.vp.vpuml.jbuilderintegration.ActionUtil;

import java.awt.event.ActionEvent;

public class NewProjectAction extends UpdateAction {
    public NewProjectAction() {
        super("New ModelDesk Project", 'N', "New a ModelDesk Project.");
        super.setSmallIcon(IconLibrary.g);
    }

    public void actionPerformed(ActionEvent e) {
          // The active project comes from ProjectSourceFiles and is handed to ActionUtil to open.
          JBProject prj = ProjectSourceFiles.getInstance().getActiveProject2();
          ActionUtil.instance().openProject(prj);
    }

    public boolean isEnabled() {
        ProjectFileHelper pfh = ProjectFileHelper.getInstance();
        
        boolean isExistSource = pfh.hasProjectFile();
        if(isExistSource)
        {
            return false;
        } else
        {
            return true;
        }
    }
}
