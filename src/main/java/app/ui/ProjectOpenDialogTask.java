/*
 * Runnable that opens a ProjectSelectDialog on the given SWT shell. It passes itself to the
 * dialog, together with its package-visible owner and projectNames fields. Any exception is logged
 * as an error instead of being thrown.
 */
package app.ui;

import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Shell;

class ProjectOpenDialogTask
	implements Runnable
{
	final JavaProjectLocator owner;
	private final Shell shell;
	final String projectNames[];


	public void run()
	{
		try
		{
			// Opens the dialog with an OK and a Cancel button.
			ProjectSelectDialog dialog = new ProjectSelectDialog(this, shell, "Model Studio Project", null, "Please select a project to open in Model Studio.\n", 3, new String[] {
				"OK", "Cancel"
			}, 0);
			((Window) (dialog)).open();
		}
		catch (Exception e)
		{
			Log.logStringError("1" + e);
		}
	}

	ProjectOpenDialogTask(JavaProjectLocator javaprojectlocator, Shell shell1, String projectNames2[])
	{
		owner = javaprojectlocator;
		shell = shell1;
		projectNames = projectNames2;
	}
}
