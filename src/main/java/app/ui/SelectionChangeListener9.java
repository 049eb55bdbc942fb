/*
 * Refreshes the owning panel's buttons on every list selection event, including events fired while
 * a selection is still adjusting.
 */
package app.ui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class SelectionChangeListener9 implements ListSelectionListener {

  private final ElementTablePanel owner;

  SelectionChangeListener9(ElementTablePanel panel) {
    owner = panel;
  }

  public void valueChanged(ListSelectionEvent e) {
    owner.updateButtons();
  }
}
