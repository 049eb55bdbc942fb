/*
 * Reloads the owning report panel from its own source field when the action fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ReloadActionListener9
  implements ActionListener
{
  private final ReportPanel owner;

  public void actionPerformed(ActionEvent e)
  {
    this.owner.reload(this.owner.source);
  }

  ReloadActionListener9(ReportPanel owner) {
    this.owner = owner;
  }
}
