/*
 * Removes the region at the index fixed at construction from the target StateTestFrame each time
 * the action fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class IndexActionListener2
  implements ActionListener
{
  private final StateTestFrame target;
  private final int index;

  public void actionPerformed(ActionEvent e)
  {
    this.target.removeRegion(this.index);
  }

  IndexActionListener2(StateTestFrame target, int index) {
    this.target = target;
    this.index = index;
  }
}
