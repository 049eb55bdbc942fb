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
		// The active project is opened first; the controller then updates the default project's
		// IDE project into the current model project.
		ActionUtil.instance().openProject(ProjectSourceFiles.getInstance().getActiveProject2());

		IdeConfig.getInstance().getController().putItem(
				ProjectHolder.getInstance().getDefaultProject().getProject(),
				ProjectHolder.getInstance().getProject(), true);
	}

}
