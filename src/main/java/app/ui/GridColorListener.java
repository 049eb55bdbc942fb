/*
 * Action listener that calls the popup menu's chooseGridColor on each action, ignoring the event
 * itself.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class GridColorListener implements ActionListener {
  private final DiagramPopupMenu2 owner;
  GridColorListener(DiagramPopupMenu2 owner) { this.owner = owner; }
  public void actionPerformed(ActionEvent e) {
    owner.chooseGridColor();
  }
}
