/*
 * Action listener that calls closeProject on the ToolsMenu2 it was built with, for every event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ForwardActionListener3 implements ActionListener {
  public void actionPerformed(ActionEvent actionevent) {
    owner.closeProject();
  }

  ForwardActionListener3(ToolsMenu2 menu) {
    owner = menu;
  }

  private final ToolsMenu2 owner;
}
