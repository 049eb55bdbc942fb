/*
 * Writes the chosen action command as the stereotype property of the owner's endB, storing null
 * instead when the command is Unspecified.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StereotypeActionListener implements ActionListener {
  private final LinkEndSection owner;

  public void actionPerformed(ActionEvent event) {
    String text = event.getActionCommand();
    if("Unspecified".equals(text))
    {
      text = null;
    }
    owner.endB.setStringProperty("stereotype", text);
  }

  StereotypeActionListener(LinkEndSection owner) {
    this.owner = owner;
  }
}
