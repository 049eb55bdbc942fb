package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the action event to the menu's editor.
 */
class RunActionListener22 implements ActionListener {

  /** The menu bar being edited. */
  private final NavigateMenu menu;

  public void actionPerformed(ActionEvent e) {
    // Reads menu.editor when the event fires, not when constructed; the event itself is ignored.
    menu.editor.runAction();
  }

  RunActionListener22(NavigateMenu menu) {
    this.menu = menu;
  }
}
