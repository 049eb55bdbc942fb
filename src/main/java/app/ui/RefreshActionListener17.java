/*
 * On any action, runs the action of the controller held by the tools menu and ignores the event
 * itself.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener17
  implements ActionListener
{
  public void actionPerformed(ActionEvent e) {
    this.controller.controller.runAction();
  }
  RefreshActionListener17(ToolsMenu2 controller) {
    this.controller = controller; }
  private final ToolsMenu2 controller;
}
