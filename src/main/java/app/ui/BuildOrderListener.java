/*
 * Watches Eclipse workspace resource-change events. When the workspace reports a non-empty build
 * order, it copies that project order into ProjectChangeWatcher's static projects field and sets
 * that class's static pending flag.
 */
package app.ui;

import org.eclipse.core.internal.resources.Workspace;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;

class BuildOrderListener implements IResourceChangeListener {

   /**
    * @see org.eclipse.core.resources.IResourceChangeListener#resourceChanged(IResourceChangeEvent)
    */
   public void resourceChanged(IResourceChangeEvent event) 
   {

      try 
      {
         if (event.getSource() instanceof Workspace) 
         {
            // An empty build order leaves both static fields untouched, so this listener does not
            // raise pending for it.
            if (((Workspace)event.getSource()).getBuildOrder().length > 0) 
            {
               ProjectChangeWatcher.projects = ((Workspace)event.getSource()).getBuildOrder();         
               
               ProjectChangeWatcher.pending = true;

            }
         }
      } 
      catch (Exception e) 
      {
			// Any failure, including one thrown by getBuildOrder, is logged at debug level and is
			// not rethrown to the workspace.
			Log.logStackTraceDebug(e);  
      } 
   }

    BuildOrderListener(ProjectChangeWatcher ref)
    {
        owner = ref;
    }    
    
    private final ProjectChangeWatcher owner;

}
