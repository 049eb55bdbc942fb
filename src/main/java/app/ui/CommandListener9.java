/*
 * Action listener that, on any action event, asks its CompositeCellEditor to stop editing on the
 * root.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CommandListener9
  implements ActionListener
{
  private final CompositeCellEditor controller;

  public void actionPerformed(ActionEvent e)
  {
    this.controller.stopEditingOnRoot();
  }

  CommandListener9(CompositeCellEditor controller)
  {
    this.controller = controller;
  }
}
