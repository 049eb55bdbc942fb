/*
 * Runnable that asks the user, in a yes/no dialog on the display's active shell, whether to save
 * the Java project's model project. Yes creates the parent directories of the path the plugin
 * derives for the project and passes that path to the IDE controller's setTitle; no closes the
 * controller. Any Throwable is logged at debug level and not rethrown.
 */
package app.ui;

import java.io.File;

import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;

class SaveProjectPrompt implements Runnable {
  private final VpumlPlugin modelSaver;
  private final Display display;
  private final IJavaProject project;
  public void run() {
    try {
      if(MessageDialog.openQuestion(display.getActiveShell(),"Acme Modeler For UML Project",new StringBuffer().append("Do you want to save your ").append(((IJavaElement)project).getElementName()).append(" AM-UML Project?").toString())){
        String path = modelSaver.getVppPath(project);
        new File(path).getParentFile().mkdirs();
        IdeConfig.getInstance().getController().setTitle(path);
      }
      else {
        IdeConfig.getInstance().getController().close();
      }
    }
    catch(Throwable t) {
      Log.logStackTraceDebug(t);
    }
  }
  SaveProjectPrompt(VpumlPlugin plugin,Display display,IJavaProject javaProject) {
    modelSaver = plugin;
    this.display = display;
    project = javaProject;
  }
}
