/*
 * On every list selection change, including events still adjusting, asks the owning
 * ConnectorTablePanel to update its button states.
 */
package app.ui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class SelectionChangeListener3
  implements ListSelectionListener
{
  private final ConnectorTablePanel owner;

  public void valueChanged(ListSelectionEvent e)
  {
    this.owner.updateButtonStates();
  }

  SelectionChangeListener3(ConnectorTablePanel tar)
  {
    this.owner = tar;
  }
}
