/*
 * On F1, shows help for the label of the key event's source, which must implement Labeled or the
 * cast throws.
 */
package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class HelpKeyListener extends KeyAdapter {

  public void keyPressed(KeyEvent e) {
    if (e.getKeyCode() == KeyEvent.VK_F1) {
      target.showHelpFor(((Labeled) e.getSource()).getLabel());
    }
  }

  private final HelpManager target;

  HelpKeyListener(HelpManager target) {
    this.target = target;
  }
}
