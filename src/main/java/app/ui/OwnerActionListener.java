package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OwnerActionListener implements ActionListener
{
  OwnerActionListener(ProjectPanel owner)
  {
    this.owner=owner;
  }

  private final ProjectPanel owner;

  public void actionPerformed(ActionEvent e)
  {
    // Acts only when the owner's panel confirms the new project: it stores the OK result 0, then
    // closes.
    if (owner.panel.confirmSelection())
    {
      owner.setSpacing(0);
      owner.isSelectedState();
    }
  }
}
