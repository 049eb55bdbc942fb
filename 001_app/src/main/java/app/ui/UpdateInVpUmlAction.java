package app.ui;

import com.borland.primetime.actions.UpdateAction;
import com.vp.vpuml.jbuilderintegration.ActionUtil;

import java.awt.event.ActionEvent;

public class UpdateInVpUmlAction extends UpdateAction {

	public UpdateInVpUmlAction() {
		super("Update In VP-UML", 'U', "Update Project in VP-UML");
		super.setSmallIcon(IconLibrary.UPDATE_ICON);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// The active project is opened first; the controller then updates using the default
		// project's name together with the current project.
		ActionUtil.instance().openProject(ProjectSourceFiles.getInstance().getActiveProject2());

		IdeConfig.getInstance().getController().updateProject(
				ProjectHolder.getInstance().getDefaultProject().getName(),
				ProjectHolder.getInstance().getProject(), true);
	}

}
