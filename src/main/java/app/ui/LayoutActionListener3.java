/*
 * Action listener that makes its ResultsPanel copy everything, through copyAll, on every action it
 * receives.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LayoutActionListener3
  implements ActionListener
{
  private final ResultsPanel owner;

  public void actionPerformed(ActionEvent e)
  {
    // This delegates to the panel; the event is not inspected.
    this.owner.copyAll();
  }

  LayoutActionListener3(ResultsPanel tar)
  {
    this.owner = tar;
  }
}
