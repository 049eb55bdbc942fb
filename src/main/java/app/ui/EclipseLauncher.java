/*
 * Builds the launcher path from the configured IDE home and the platform's executable name, and
 * starts it as a separate process.
 */
package app.ui;

import java.io.File;

/**
 * Starts Eclipse from the IDE home directory (PathSettings.ideHomeKey), like BuilderLauncher does
 * for JBuilder: eclipse.exe on Windows, the eclipse launcher elsewhere. The home is the working
 * directory; failures are only logged at debug level.
 */
public class EclipseLauncher {
  public void launchEclipse() {
    String home = IdeIntegrationInstaller.resolvePath(PathSettings.ideHomeKey);
    String exe = ProcessUtils.isWindows() ? "eclipse.exe" : "eclipse";
    try {
      // Passing an array keeps a home path that contains spaces as one argument; the null
      // environment makes the child inherit this process's environment.
      Runtime.getRuntime().exec(new String[] {home + File.separator + exe}, null, new File(home));
    }
    catch (Exception ex) {
      Log.logStackTraceDebug(ex);
    }
  }
}
