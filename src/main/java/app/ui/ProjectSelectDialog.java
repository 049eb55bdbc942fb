/*
 * A JFace message dialog that adds a read-only combo of the task's project names below its
 * message. When OK is pressed with a project selected, it writes that name to the task owner's
 * projectName. Every button id is first stored in the static JavaProjectLocator.status, so callers
 * can read which button closed the dialog.
 */
package app.ui;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/** 
 * Message dialog with a combo for choosing a project.
 */
class ProjectSelectDialog extends MessageDialog {
	/**
	 * Stays null until createCustomArea builds the dialog area; buttonPressed reads it.
	 */
	Combo projectCombo;
	private final ProjectOpenDialogTask task;
	
	ProjectSelectDialog(ProjectOpenDialogTask projectOpenDialogTask, 
			Shell parentShell, 
			String dialogTitle,
			Image dialogTitleImage, 
			String dialogMessage, 
			int dialogImageType, 
			String[] dialogButtonLabels, 
			int defaultIndex) {
		super(parentShell, dialogTitle, dialogTitleImage, dialogMessage, dialogImageType, dialogButtonLabels, defaultIndex);
		this.task=projectOpenDialogTask;
		projectCombo = null;
	}
	protected Control createCustomArea(Composite parent) {
		Label label = new Label(parent, 256);
		label.setText("Projects :  ");
		label.setAlignment(SWT.RIGHT);

		projectCombo = new Combo(parent, SWT.READ_ONLY);
		projectCombo.setItems(task.projectNames);
		// The first project is preselected; with no names, the combo stays empty and unselected.
		if (task.projectNames.length > 0)
			projectCombo.select(0);

		new Label(parent, 256);

		return parent;
	}


	protected void buttonPressed(int id) {

		JavaProjectLocator.status = id;
		// The name is copied only for OK with a valid selection; other buttons leave projectName
		// untouched.
		if (JavaProjectLocator.status == IDialogConstants.OK_ID && projectCombo.getSelectionIndex() >= 0) {
			task.owner.projectName = projectCombo.getItem(projectCombo.getSelectionIndex());
		}

		// The superclass then sets the return code to this id and closes the dialog.
		super.buttonPressed(id);
	}
}
