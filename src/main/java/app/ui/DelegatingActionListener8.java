/*
 * Forwards every action event unchanged to the owning GridSizeDialog's applySize and keeps no
 * other state.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DelegatingActionListener8 implements ActionListener
{
  private final GridSizeDialog owner;

  public void actionPerformed(final ActionEvent event)
  {
    owner.applySize(event);
  }

  DelegatingActionListener8(final GridSizeDialog owner)
  {
    this.owner = owner;
  }
}
