/*
 * Forwards each action event's command string to the owning class popup menu through its
 * sendStatus method.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

 class ActionCommandListener4 implements ActionListener {
  private final ClassPopupMenu owner;

  ActionCommandListener4(ClassPopupMenu coreClassPopupMenu) {
    this.owner = coreClassPopupMenu;
  }

  public void actionPerformed(ActionEvent actionEvent) {
    owner.sendStatus(actionEvent.getActionCommand());
  }
}
