package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Any action on the source refreshes the window's project handler.
 */
class MenuActionListener6
  implements ActionListener
{
  public void actionPerformed(ActionEvent e) {
    this.panel.projectHandler.refresh();
  }
  MenuActionListener6(MainWindow panel) {
    this.panel = panel; }
  private final MainWindow panel;
}
