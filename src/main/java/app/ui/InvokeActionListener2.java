/*
 * On any action event, calls invoke on the diagramView held by its DiagramView3 owner. The field
 * is read at event time, not at construction.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class InvokeActionListener2 implements ActionListener {
  public void actionPerformed(ActionEvent e) {
    owner.diagramView.invoke();
  }

  private final DiagramView3 owner;

  InvokeActionListener2(DiagramView3 owner) {
    super();
    this.owner = owner;
  }
}
