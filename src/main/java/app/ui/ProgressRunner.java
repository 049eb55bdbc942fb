/*
 * Runs a ProgressTask3 inside a JFace progress dialog on a new shell of the current SWT display,
 * forked and cancelable. worked and done pass their calls to the monitor field when it is set.
 * They do nothing while the field is null, which is its state after construction.
 */
package app.ui;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class ProgressRunner {
	IProgressMonitor monitor;




	/**
	 * @param name name of the task.
	 * @param workCnt amount of steps to be calculated.
	 */
	public void runWithProgress(String name, int workCnt) {
		try {
			ProgressTask3 task = new ProgressTask3(this, name, workCnt);
			Display currentDisplay = Display.getCurrent();
			Shell shell = new Shell(currentDisplay);
			ProgressMonitorDialog monitorDialog = new ProgressMonitorDialog(shell);

			monitorDialog
				.run(true, true, task);
		}
		catch (Exception e) {
			Log.logStackTraceDebug(e);
		}
	}



	public void done() {
		if (monitor != null)
			monitor.done();
	}



	public void worked(int step) {
		if (monitor != null)
			monitor.worked(step);
	}



	public ProgressRunner() {
		monitor = null;
	}
}
