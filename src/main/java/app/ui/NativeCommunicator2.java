/*
 * Answers lifecycle and status calls by fetching the current MainController from the provider on
 * every call, so it always uses whichever controller is current. With no controller, each method
 * logs a warning and either does nothing or returns false or null. start clears the project's
 * modified flags, and stop asks the controller to close the application. isActive reports unsaved
 * changes, and getName gives the absolute path of the current file.
 */
package app.ui;

import java.io.File;

/**
 * Forwards native communication calls to the current main controller.
 */
public class NativeCommunicator2 implements ItemControl
{
	private ModelSync controllerProvider;

	public NativeCommunicator2(ModelSync provider)
	{
		controllerProvider = provider;
	}	

	public void start()
	{
		MainController controller = controllerProvider.getContext();

		if (controller != null)
		{
			controller.getProject().clearModifiedFlags();
		}else
		{
			Log.logStringWarning("3 Null VPUMLController in NativeComm ....");
  		}

	}	
	
	public void stop()
	{
		MainController controller = controllerProvider.getContext();

		if (controller != null)
		{
			controller.closeApplication(true, false);
		}else
		{
			Log.logStringWarning("1 Null VPUMLController in NativeComm ....");
  		}
	}
	
	public boolean isActive() 
	{
		MainController controller = controllerProvider.getContext();

		if (controller != null)
		{
        	return controller.getProject().hasUnsavedChanges();
        }
        else{
    		Log.logStringWarning("2 Null VPUMLController in NativeComm ....");    		
        }
        return false;
	}

	public String getName()
	{			
		MainController controller = controllerProvider.getContext();

		if (controller != null)
		{
            File f = controller.getProject().getCurrentFile();            
            if (f != null)
            {        
                return f.getAbsolutePath();
            }            
        }
        else{
    		Log.logStringWarning("4 Null VPUMLController in NativeComm ....");
        }        
		
        // Also null when a controller exists but has no current file.
        return null;
	}
}
