/*
 * An internal frame hosting a DiagramPanel6 for a diagram, with the panel class loaded by name
 * once and cached in projectFrameClass. Activating the frame regenerates the panel's code, and
 * closing it refreshes the panel. Both run after the superclass handler and log any exception at
 * debug level instead of propagating it.
 */
package app.ui;

import javax.swing.event.InternalFrameEvent;

public class ProjectInternalFrame extends ComponentInternalFrame{

	private void closeProject() {
		try {
			// If the component panel is not a DiagramPanel6, the cast throws; that exception is
			// caught and logged like any other.
			DiagramPanel6 panel = (DiagramPanel6) getComponentPanel();
			if (panel != null) {
				panel.refresh();
			}
		} catch (Exception exception) {
			Log.logStackTraceDebug(exception);
		}
	}

	static Class loadClass (String s) {
		try {
			return Class.forName (s);
		} catch (ClassNotFoundException classnotfoundexception) {
			throw new NoClassDefFoundError (classnotfoundexception.getMessage());
		}
	}

	protected void onActivated(InternalFrameEvent internalframeevent)
	{
		super.onActivated(internalframeevent);
        refreshProject();
	}
	
	private void refreshProject()
    {
        try
        {
            DiagramPanel6 panel = (DiagramPanel6)getComponentPanel();
            if(panel != null)
            {
            	panel.regenerateCode();
            }
        }
 
        catch(Exception exception)
        {
            Log.logStackTraceDebug(exception);
        }
    }

	public ProjectInternalFrame (AbstractDiagram diagram, DiagramController diagramcontroller)
    {
		// The class is resolved inside the super call's arguments; a missing class raises
		// NoClassDefFoundError.
		super ((projectFrameClass != null) ? projectFrameClass : (projectFrameClass = loadClass ("app.ui.DiagramPanel6")), diagram, diagramcontroller);
    }

	protected void onClosed (InternalFrameEvent internalframeevent) {
		super.onClosed (internalframeevent);
        closeProject();
	}

	static Class projectFrameClass;
}
