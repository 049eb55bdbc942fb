/*
 * Key listener that passes each key press, and no other key event, to the slider panel's
 * handleKey.
 */
package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class KeyPressForwarder2 extends KeyAdapter {
  KeyPressForwarder2(final SliderPanel adaptee) {
    this.adaptee = adaptee;
  }

  public void keyPressed(KeyEvent event) {
    adaptee.handleKey(event);
  }

  private SliderPanel adaptee;
}
