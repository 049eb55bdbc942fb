package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Every action enables the toolbar's save button. Nothing here disables it again.
 */
class ShowEditorActionListener implements ActionListener {
  private final ProjectToolBar toolBar;

  ShowEditorActionListener(ProjectToolBar toolBar) {
    this.toolBar = toolBar;
  }

  public void actionPerformed(ActionEvent actionEvent) {
    toolBar.getSaveButton().setEnabled(true);
  }
}
