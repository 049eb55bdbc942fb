/*
 * Key handling for the find dialog: Enter runs a search, and Escape hides the dialog without
 * disposing it.
 */
package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class EscapeKeyAdapter extends KeyAdapter {
  private final FindDialog dialog;

  EscapeKeyAdapter(FindDialog dialog) {
    this.dialog = dialog;
  }

  public void keyPressed(KeyEvent keyEvent) {
    if (keyEvent.getKeyCode() == KeyEvent.VK_ENTER) {
      dialog.find();
    } else if (keyEvent.getKeyCode() == KeyEvent.VK_ESCAPE) {
      dialog.setVisible(false);
    }
  }
}
