/*
 * Keeps one lazily created shared instance and a static integer state that the query methods test:
 * 0 reads as idle, 1 as waiting and 2 as busy. The initial value, -1, matches none of them.
 * runOnDisplayThread synchronously runs an UpdatePromptTask on the current SWT display with its
 * active shell and logs any exception it catches.
 */
package app.ui;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class ApplicationState2 {
	private static ApplicationState2 instance = null;
	static int state = -1;
	boolean active = false;
	
	public boolean isActive() {
		return active;
	}

	public boolean isBusy()
	{
		if (state == 2)
		{
			return true;
		}
		return false;
	}

	public boolean isWaiting()
	{
		if (state == 1)
		{
			return true;
		}
		return false;
	}

	public void runOnDisplayThread() {
		try {
			Display display = Display.getCurrent();
			Shell shell = display.getActiveShell();
			new ToggleListener7(this);
			display.syncExec(new UpdatePromptTask(this, shell));
		} catch (Exception e) {
			Log.logLine(new StringBuffer().append("2").append(e).toString());
		}
	}

	public int getState() {
		return state;
	}

	public static ApplicationState2 getInstance() {
		if (instance == null) {
			instance = new ApplicationState2();
		}
		return instance;
	}
	
	/**
	 * Indicates if the state is idle
	 */
	public boolean isIdle(){
		if (state == 0)
		{
			return true;
		}
		return false;
	}
}
