/*
 * Action listener that runs execute on the controller3 field of its ProjectMenu2 owner; the field
 * is read again at each event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PanelActionListener2 implements ActionListener
{
  private final ProjectMenu2 owner;

  PanelActionListener2(ProjectMenu2 owner)
  {
    this.owner = owner;
  }

  public void actionPerformed(ActionEvent event)
  {
    owner.controller3.execute();
  }
}
