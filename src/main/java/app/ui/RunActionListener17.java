/*
 * An action listener that calls run on the build menu's project field whenever an action fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RunActionListener17 implements ActionListener {
  private final BuildMenu host;

  public void actionPerformed(ActionEvent e) {
    this.host.project.run();
  }

  RunActionListener17(BuildMenu host) {
    this.host = host;
  }
}
