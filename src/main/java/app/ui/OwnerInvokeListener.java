/*
 * Action listener that makes the diagram toolbar select the class diagram.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OwnerInvokeListener implements ActionListener {

  public void actionPerformed(ActionEvent e) {
    owner.selectClassDiagram();
  }
  private final DiagramToolbar owner;
  OwnerInvokeListener(final DiagramToolbar owner) {
    super();
    this.owner = owner;
  }
}
