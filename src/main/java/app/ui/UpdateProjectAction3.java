/*
 * IDE menu action, with mnemonic 'U', that opens the active project and then passes the default
 * project and the current project to the IDE controller's putItem.
 */
package app.ui;

import com.borland.primetime.actions.UpdateAction;
import com.vp.vpuml.jbuilderintegration.ActionUtil;

import java.awt.event.ActionEvent;

public class UpdateProjectAction3 extends UpdateAction {

	public UpdateProjectAction3() {
		super("Update Modeler Project", 'U', "Update a Modeler Project");
		super.setSmallIcon(IconLibrary.updateProjectIcon);
	}

	public void actionPerformed(ActionEvent actionEvent) {
		// This call is outside the try, so its exceptions reach the caller.
		ActionUtil.instance().openProject(ProjectSourceFiles.getInstance().getActiveProject2());
		try {
			Log.logLine("update project ");
			IdeConfig.getInstance().getController().putItem(ProjectHolder.getInstance().getDefaultProject().getProject(), ProjectHolder.getInstance().getProject(), true);
		}
		catch (Exception e) {
			// A failure in putItem is only logged at debug level and is not shown to the user.
			Log.logStackTraceDebug(e);
		}
	}
}
