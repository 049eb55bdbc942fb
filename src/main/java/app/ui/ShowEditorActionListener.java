package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * New Project button: asks to save the current project, then starts a new one.
 */
class ShowEditorActionListener implements ActionListener {
  private final ProjectToolBar toolBar;

  ShowEditorActionListener(ProjectToolBar toolBar) {
    this.toolBar = toolBar;
  }

  public void actionPerformed(ActionEvent actionEvent) {
    toolBar.getFrame().saveChanges(true);
  }
}
