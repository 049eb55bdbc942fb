package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

//wrapper for exit
class ExitWindowListener extends WindowAdapter {
  private TranslatorFrame owner;

  ExitWindowListener() {
  }

  ExitWindowListener(TranslatorFrame owner) {
    this.owner = owner;
  }

  public void windowClosing(final WindowEvent e) {
    // The translator asks to save first; other windows end the whole JVM with status 0.
    if (owner != null) {
      owner.confirmExit();
      return;
    }
    System.exit(0);
  }
}
