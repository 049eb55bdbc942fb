/*
 * Looks for a pending plugin update file under the working directory. When the application state
 * is idle, it launches a separate Java installer process and closes the workbench. When the state
 * is waiting, it only updates the file's last-modified record. Returns true only on the idle path.
 */
package app.ui;

import java.io.File;

import org.eclipse.swt.widgets.Display;

public class EclipseUpdateChecker {

  public boolean applyPendingUpdate(){
  	boolean needsUpdate = false;
    // An empty path resolves to the current working directory, so the update file is looked up
    // under its plugins folder.
    final File home=new File("");
    String updatePath = home.getAbsolutePath() + File.separator +
                        "plugins" + File.separator + "com.vp.vpuml.eclipseintegration" +
                        File.separator + "vpumlUpdate.xml";
    File updateFile = new File(updatePath);
    if (updateFile.exists() && UpdateConfig.needsUpdate(updateFile)){
      ApplicationState2.getInstance().runOnDisplayThread();
      if (ApplicationState2.getInstance().isWaiting()){
        UpdateConfig.updateLastModified(false, updateFile);
      }
      else if (ApplicationState2.getInstance().isIdle()){
        try{
          //build and launch the installer process
          final JavaProcessLauncher svc =
              ExecuteManager.getInstance().createJavaExecution(5);
          Log.logLine("1" + UpdateConfig.getClassPath(updateFile));
          svc.setClassPathEntries(UpdateConfig.getJarPaths(updateFile));
          svc.setMainClass("Launcher");
          svc.setArguments(new String[] {"installeclipseintegration", "debug"});
					svc.setWaitForCompletion(false);
					svc.activate();
        }
        catch(Exception ex){
          Log.logStackTraceDebug(ex);
        }
        // Runs even if the launch threw; Display.getCurrent() is null off the SWT UI thread, so
        // this method must be called there.
        Display.getCurrent().syncExec(new WorkbenchCloser(this));
        needsUpdate = true;
      }
    }
    return needsUpdate;
  }
}
