/*
 * Action listener that refreshes the content of the HiddenToolPanel it was created with each time
 * an action fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ForwardingActionListener13 implements ActionListener {

  private final HiddenToolPanel controller;


  @Override
  public void actionPerformed(ActionEvent event) {
    this.controller.getContent().refresh();
  }

  ForwardingActionListener13(HiddenToolPanel controller) {
    this.controller = controller;
  }
}
