package app.ui;

import java.io.File;
import java.io.IOException;

/**
 * Launches the executable named by the export configuration in standalone
 * mode, passing it the port on which the options server listens.
 */
public class ExternalProcessLauncher {
  private ConfigSocketServer options = new ConfigSocketServer();
  private Process process;
  private ImageExportConfig diagram = null;

  public ExternalProcessLauncher() {
    process = null;
  }

  public ConfigSocketServer getOptions() {
    return options;
  }

  public void addListener(StreamExporter streamExport) {
    options.send(streamExport);
  }

  public void launch(ImageExportConfig diagram) {
    this.diagram = diagram;
    options.setConfig(this.diagram);
    // The config's label is used as the executable path.
    String path = this.diagram.getLabel();
    Runtime runtime = Runtime.getRuntime();
    try {
      // The port that getPort(0) returns is passed to the process on its command line.
      int port = getStandalonePort();
      try {
        File f = new File(path);
        if (!f.exists()) {
          Log.logStringWarning("Modeler.exe not found!");
        } else {
          // The command is the quoted path followed by -standalone:<port>.
          process = runtime.exec("\"" + path + "\"" + " -standalone:" + port);
        }
      } catch (IOException e) {
        Log.logThrowableWarning(e);
      }
    } catch (Exception e) {
      Log.logThrowableWarning(e);
    }
  }

  /**
   * Any failure, including when no process was started, is logged instead of thrown.
   */
  public void stop() {
    try {
      process.destroy();
    } catch (Exception e) {
      Log.logThrowableWarning(e);
    }
  }

  public ImageExportConfig getDiagram() {
    return diagram;
  }

  private int getStandalonePort() {
    return options.getPort(0);
  }
}
