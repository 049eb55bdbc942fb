/*
 * A single shared instance finds the Eclipse Java project whose name equals projectName, or runs a
 * dialog task synchronously on the SWT display. status is a static value that starts at -1 and is
 * never assigned in this class after that. isSuccess is true only when status is 0.
 */
package app.ui;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class JavaProjectLocator {
   String projectName = "";
   static int status = -1;
   private static JavaProjectLocator instance = null;

   public void runInDisplay(String[] args) {
      try {
         // getCurrent gives null on a thread without a display. Any exception from the shell or
         // the task is logged rather than thrown. syncExec waits for the task to finish.
         Display display = Display.getCurrent();
         Shell shell = new Shell(display);
         display.syncExec(new ProjectOpenDialogTask(this, shell, args));
      } catch (Exception e) {
         Log.logLine("2" + e);
      }

   }

   public IJavaProject findJavaProject() {
      IProject[] projects = ResourcesPlugin.getWorkspace().getRoot().getProjects();
      // An empty name returns null without scanning. Otherwise the first workspace project with an
      // equal name is wrapped as a Java project, and no match returns null.
      if (!this.projectName.equals("")) {
         String name = this.projectName;
         int count = projects.length;

         for(int i = 0; i < count; ++i) {
            if (((IResource)projects[i]).getName().equals(name)) {
               return JavaCore.create(projects[i]);
            }
         }
      }

      return null;
   }

   public static JavaProjectLocator getInstance() {
      if (instance == null) {
         instance = new JavaProjectLocator();
      }

      return instance;
   }

   public int getStatus() {
      return status;
   }

   public boolean isSuccess() {
      return status == 0 ? true : false;
   }
}
