/*
 * When constructed, registers a workspace resource listener for pre-close events and a Java
 * element change listener. It walks Java element deltas looking for a project whose name is in
 * projects. While pending is set, the first JavaProject delta with a matching name triggers
 * onProjectChanged and clears pending, so a subclass hears of one change for each time the flag is
 * set.
 */
package app.ui;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jdt.core.IJavaElementDelta;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.internal.core.JavaProject;

/**
 * Watches workspace and Java model changes and reports a pending project
 * once a delta for it arrives.
 */
public abstract class ProjectChangeWatcher {
    
    /**
     * Static, so every watcher shares it; each entry's name is compared with the delta's project
     * name.
     */
    static IProject[] projects = null;
    
    /**
     * Static flag that processDelta checks and clears after reporting a change.
     */
    static boolean pending = false;
    
  private void registerListeners() {
        // 1. Listen to workspace resource changes
      BuildOrderListener buildOrderListener = new BuildOrderListener(this);
        ResourcesPlugin.getWorkspace().addResourceChangeListener(buildOrderListener,
              IResourceChangeEvent.PRE_CLOSE);
        // 2. Listen to JDT element changes
        JavaCore.addElementChangedListener(new JavaElementChangeListener2(this));
    }
  
  public abstract void onProjectChanged(String projectName) ;
  
  /**
   * Each new instance registers another pair of listeners.
   */
  public ProjectChangeWatcher() {
      registerListeners();
  }
  
  
  final void processDelta(IJavaElementDelta delta) {
        IJavaElementDelta[] kidDeltas = delta.getAffectedChildren();
        // A match returns at once, so that project's child deltas are not visited.
        if (pending 
        		&& delta.getElement() instanceof JavaProject) {
            JavaProject jproject = 
                (JavaProject)delta.getElement();
            if (projects!=null) {
                int size = projects.length;
                for (int i=0;i<size;i++) {
                    String projectName = projects[i].getName();
                    if (projectName.equals(jproject.getElementName())  ){
                        onProjectChanged(jproject.getElementName());
                        pending = false;
                        return;
                    }
                }
            }
        }
        if ((kidDeltas != null) && (kidDeltas.length > 0)) {
            // recurse into the child deltas
            for (int i = 0; i < kidDeltas.length; i++) {
                processDelta(kidDeltas[i]);
            }
        }
    }


}
