/*
 * Keyboard adapter that passes each key-press event to a fixed DiagramDesktop and ignores typed
 * and released keys.
 */
package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class KeyForwarder extends KeyAdapter {
  private final DiagramDesktop target;

  KeyForwarder(DiagramDesktop target) {
    this.target = target;
  }

  public void keyPressed(KeyEvent e) {
    target.handleKeyPress(e);
  }
}
