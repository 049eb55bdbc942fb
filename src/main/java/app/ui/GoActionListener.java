/*
 * Routes any action event to the owning LogPanel's copySelected. The event itself is ignored.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class GoActionListener
  implements ActionListener
{
  private final LogPanel owner;

  public void actionPerformed(ActionEvent event)
  {
    this.owner.copySelected();
  }

  GoActionListener(LogPanel tar)
  {
    this.owner = tar;
  }
}
