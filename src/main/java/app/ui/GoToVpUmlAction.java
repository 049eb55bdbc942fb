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
		// With no project loaded, the active project is opened first. The modeller is brought to
		// the front in both cases.
		if (ProjectHolder.getInstance().getDefaultProject().getProject() == null) {
			ActionUtil.instance().openProject(ProjectSourceFiles.getInstance().getActiveProject2());
			IdeConfig.getInstance().getController().open();

		} else {
			IdeConfig.getInstance().getController().open();
		}
	}

}
