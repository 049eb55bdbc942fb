/*
 * Holds a static numeric state read through predicates (0 idle, 1 running, 2 suspended, 3 stopped;
 * the initial -1 matches none of them) and shows messages through an SWT prompt. All instances
 * share that state, including the lazily created one from getInstance.
 */
package app.ui;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/** Subsystem state data
 * 
 *
 * */

public class ApplicationState
{	
	//System states
	public boolean isRunning()
	{
		if(state==1)
			return true;
		else return false;
	}
	
	private boolean initialized;

	public ApplicationState()
	{
		this.initialized = false;
	}

	public static ApplicationState getInstance()
	{
		if(instance == null)
		{
			instance = new ApplicationState();
		}
		return instance;
	}
	public boolean isStopped()
	{
		if(state==3)
			return true;
		else return false;
	}
	public int getState()
	{
		return state;
	}
	
	public boolean isIdle()
	{
		if(state==0)
			return true;
		else return false;
	}
	
	public boolean isSuspended()
	{
		if(state==2)
			return true;
		else return false;
	}
	
	public void showMessage(String p_sMessage)
	{
		try
		{
			String strMessage = p_sMessage;
			// Display.getCurrent returns null off the SWT UI thread, so the message would then
			// surface only as a debug log.
			Display disp = Display.getCurrent();
			Shell shell = disp.getActiveShell();
			disp.syncExec(new SaveModelPrompt(this,shell, strMessage));
		}
		catch(Exception e)
		{
			Log.logStackTraceDebug(e);
		}
	}
	
		
	static int state=-1;
	
	private static ApplicationState instance = null;
	
	private boolean busy = false;
}
