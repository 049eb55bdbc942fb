package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DiagramButtonListener implements ActionListener {

  /**
   * Each click runs the menu's delegate; the event is ignored.
   */
  public void actionPerformed(ActionEvent event) {
    owner.delegate.invoke();
  }

  DiagramButtonListener(ToolsMenu2 admenu) {
    owner = admenu;
  }

  private final ToolsMenu2 owner;
}
