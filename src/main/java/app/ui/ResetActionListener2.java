/*
 * Action listener that sets the owning FormatDialogFactory's transparency slider to 0 on any
 * event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResetActionListener2 implements ActionListener
{
  private final FormatDialogFactory owner;

  public void actionPerformed(final ActionEvent event)
  {
    owner.transparencySlider.setValue(0);
  }

  ResetActionListener2(final FormatDialogFactory owner)
  {
    this.owner = owner;
  }
}
