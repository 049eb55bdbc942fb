/*
 * Action listener that, on any action event, calls saveAs on the controller held by its ToolsMenu2
 * owner.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * <p/>Listener that runs<br> the<br> owner's<br>
 * controller
 */

class ExecuteListener4 implements ActionListener {
  private final ToolsMenu2 owner;

  public void actionPerformed(ActionEvent evt) {

    owner.controller.saveAs();
  }
ExecuteListener4( ToolsMenu2 owner) {
  this.owner = owner;
}
}
