/*
 * Routes each action event to a paste call on the edit menu given at construction; the event
 * itself is ignored.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionForwarder24 implements ActionListener {

  private final EditMenu target;

  public void actionPerformed(ActionEvent e) {
    target.paste();
  }

  ActionForwarder24(EditMenu target) {
    this.target = target;
  }
}
