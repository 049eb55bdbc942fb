package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PanelRefreshListener2 implements ActionListener
{
  private final MainWindow owner;

  public void actionPerformed(ActionEvent actionEvent)
  {
    // Refreshes the main window's panel on any action.
    owner.panel.refresh();
  }

  PanelRefreshListener2(MainWindow owner)
  {
    this.owner = owner;
  }
}
