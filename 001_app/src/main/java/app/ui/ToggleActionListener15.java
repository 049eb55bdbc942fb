package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToggleActionListener15
    implements ActionListener {

  /**
   * Passes the inverse of the flag fixed at construction, so each item always sets one state.
   */
  public void actionPerformed(ActionEvent  actionevent) {
    owner.setExtensionPointVisible(!enabled);
  }


  ToggleActionListener15(UseCaseContextMenu  usecasecontextmenu, boolean  flag) {
    super();
    owner = usecasecontextmenu;
    enabled = flag;
  }


  private final boolean enabled;
  private final UseCaseContextMenu  owner;
}
