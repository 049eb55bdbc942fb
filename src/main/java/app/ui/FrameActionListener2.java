/*
 * Re-checks the owning project properties panel's validity on every action event it receives.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FrameActionListener2 implements ActionListener
{
  private final ProjectPropertiesPanel2 owner;

  public void actionPerformed(ActionEvent actionEvent)
  {
    owner.refreshValidity();
  }

  FrameActionListener2(ProjectPropertiesPanel2 owner)
  {
    this.owner = owner;
  }
}
