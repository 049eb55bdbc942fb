/*
 * Sets the use case menu's extension point visibility when an action fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToggleActionListener15
    implements ActionListener {

  public void actionPerformed(ActionEvent  actionevent) {
    // The flag never changes, so every click passes the same value; a listener built with true
    // always passes false.
    owner.setExtensionPointVisible(!enabled);
  }


  ToggleActionListener15(UseCaseContextMenu  usecasecontextmenu, boolean  enable) {
    super();
    owner = usecasecontextmenu;
    enabled = enable;
  }


  private final boolean enabled;
  private final UseCaseContextMenu  owner;
}
