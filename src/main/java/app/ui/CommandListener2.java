/*
 * Calls the owning find dialog's find() each time an action event arrives.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CommandListener2 implements ActionListener {
  private final FindDialog __parent;

  public void actionPerformed(ActionEvent e) {
    __parent.find();
  }

  CommandListener2(FindDialog parent) {
    super();
    this.__parent = parent;
  }
}
