package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DiagramButtonListener implements ActionListener {

  /**
   * Each click opens a new textual analysis (Tools > Textual Analysis); the event is ignored.
   */
  public void actionPerformed(ActionEvent event) {
    owner.controller.openTextualAnalysis();
  }

  DiagramButtonListener(ToolsMenu2 admenu) {
    owner = admenu;
  }

  private final ToolsMenu2 owner;
}
