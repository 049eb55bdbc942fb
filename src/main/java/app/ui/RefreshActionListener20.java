/*
 * Forwards every action event to refresh on the owning popup dialog's target and ignores the
 * event's contents.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener20 implements ActionListener {

  private final PopupDialog owner;

  public void actionPerformed(ActionEvent e) {
    owner.target.refresh();
  }

  RefreshActionListener20(PopupDialog owner) {
    this.owner = owner;
  }

}
