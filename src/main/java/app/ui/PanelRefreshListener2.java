package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PanelRefreshListener2 implements ActionListener
{
  private final MainWindow owner;

  public void actionPerformed(ActionEvent actionEvent)
  {
    // Opens the print view, where the diagram to print is chosen.
    owner.projectHandler.print();
  }

  PanelRefreshListener2(MainWindow owner)
  {
    this.owner = owner;
  }
}
