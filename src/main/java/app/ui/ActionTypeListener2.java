/*
 * Clears the target element's actionType property whenever the action fires, keeping the menu and
 * element given at construction.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionTypeListener2 implements ActionListener {

  ActionTypeListener2(MessageTypeMenu messagetypemenu, ModelElement5 modelelement1) {
    this.context = messagetypemenu;
    this.target = modelelement1;
  }

  /**
   * Resets the target's actionType property to null.
   */
  public void actionPerformed(ActionEvent e) {
    // The cast fixes which setProperty overload receives the null.
    target.setProperty("actionType", (ModelElement5) null);
  }

  private final MessageTypeMenu context;
  private final ModelElement5 target;
}
