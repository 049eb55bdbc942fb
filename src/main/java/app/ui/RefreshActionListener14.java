/*
 * Calls the owning toolbar's selectCrcCard for every action event it receives.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener14 implements ActionListener
{
  RefreshActionListener14(DiagramToolbar owner) {
    this.target = owner;
  }

  public void actionPerformed(ActionEvent e) {
    this.target.selectCrcCard();
  }

  private final DiagramToolbar target;
}
