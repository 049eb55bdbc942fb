package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Any action on the source closes the active diagram through the window's project handler.
 */
class MenuActionListener6
  implements ActionListener
{
  public void actionPerformed(ActionEvent e) {
    this.panel.projectHandler.closeDiagram();
  }
  MenuActionListener6(MainWindow panel) {
    this.panel = panel; }
  private final MainWindow panel;
}
