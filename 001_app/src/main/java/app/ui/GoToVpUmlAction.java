package app.ui;

import com.borland.primetime.actions.UpdateAction;
import com.vp.vpuml.jbuilderintegration.ActionUtil;

import java.awt.event.ActionEvent;

public class GoToVpUmlAction extends UpdateAction {

    public GoToVpUmlAction() {
		super("Go to VP-UML", 'G', "Go to VP-UML");
		super.setSmallIcon(IconLibrary.goToVpUmlIcon);
	}

     public void actionPerformed(ActionEvent e) {
		// With no project loaded, the active project is opened first. The navigator is shown in
		// both cases.
		if (ProjectHolder.getInstance().getDefaultProject().getProject() == null) {
			ActionUtil.instance().openProject(ProjectSourceFiles.getInstance().getActiveProject2());
			ApplicationManager.getApplicationManager().getNavigator().show();

		} else {
			ApplicationManager.getApplicationManager().getNavigator().show();
		}
	}

}
