/*
 * On any action, casts the popup menu's element to ClassProperties and fires a background-changed
 * notification with a fixed string argument.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

 class CommandListener8 implements ActionListener {
  private final ClassPopupMenu owner;

  CommandListener8(ClassPopupMenu coreClassPopupMenu) {
    this.owner = coreClassPopupMenu;
  }

  public void actionPerformed(ActionEvent actionEvent) {
    ((ClassProperties)this.owner.element).fireBackgroundChanged("aSyRl");
  }
}
