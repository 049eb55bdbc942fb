/*
 * Refreshes every frame on a WindowMenu2's desktop whenever any action event reaches this
 * listener.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionDispatchListener implements ActionListener {
  private final WindowMenu2 menu;

  /**
   * Any action refreshes the menu's desktop.
   */
  public void actionPerformed(ActionEvent e) {
    // The desktop is fetched again on each event rather than stored at construction.
    this.menu.getDesktop().refreshAllFrames();
  }

  ActionDispatchListener(WindowMenu2 menu) {
    this.menu = menu;
  }
}
