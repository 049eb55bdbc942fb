package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

//wrapper for exit
class ExitWindowListener extends WindowAdapter {

  public void windowClosing(final WindowEvent e) {
    // Closing the window ends the whole JVM with status 0; no other cleanup runs in this listener.
    System.exit(0);
  }
}
