/*
 * Turns output back on when the import dialog closes. Both the closing and the closed events do
 * this, so either path restores output.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class ExitWindowAdapter extends WindowAdapter {
  private final ImportDialog dialog;

  public void windowClosed(WindowEvent windowEvent) {
      AppState.getInstance().enableOutput();
  }

  public void windowClosing(WindowEvent windowEvent) {
      AppState.getInstance().enableOutput();
  }

  ExitWindowAdapter(ImportDialog dialog) {
    this.dialog = dialog;
  }
}
