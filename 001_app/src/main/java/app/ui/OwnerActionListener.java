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
    // Acts only while the owner's panel is checked: it selects index 0, then refreshes.
    if (owner.panel.isChecked())
    {
      owner.setSelectedIndex(0);
      owner.refresh();
    }
  }
}
