package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionCommandListener3 implements ActionListener {
  private final ContextMenu owner;
  ActionCommandListener3(ContextMenu owner){
    super();
    this.owner = owner ;
  }
  /**
  * @param e ActionEvent
  */
  public void actionPerformed(ActionEvent e) {
    // The event's action command string is passed unchanged to applyToShapes.
    owner.applyToShapes(e.getActionCommand());
  }
}
