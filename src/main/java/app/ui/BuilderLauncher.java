/*
 * Starts an external IDE process: it resolves the configured IDE home, appends bin and the
 * executable name using the platform separator, and runs the result with the IDE home as the
 * working directory.
 */
package app.ui;

import java.io.File;

public class BuilderLauncher{
  public void launchBuilder(){
    Runtime run = Runtime.getRuntime();

      try {
        if(ProcessUtils.isWindows()){
          // Passing a null environment array makes the child process inherit this process's
          // environment.
          run.exec(
              new StringBuffer().append(IdeIntegrationInstaller.resolvePath(PathSettings.ideHomeKey)).append(File.separator).append("bin").append(File.separator).append("JBuilderW.exe")
              .toString(), null, new File(IdeIntegrationInstaller.resolvePath(PathSettings.ideHomeKey)));

        }
        else{
          run.exec( new StringBuffer().append(IdeIntegrationInstaller.resolvePath(PathSettings.ideHomeKey)).append(File.separator).append("bin").append(File.separator).append("JBuilderW.exe")
              .toString(),null,new File(IdeIntegrationInstaller.resolvePath(PathSettings.ideHomeKey)));

        }
     }
     catch (Exception ex){
      // Launch failures are only logged at debug level, and the caller gets no signal.
      Log.logStackTraceDebug(ex);
     }
  }

}
