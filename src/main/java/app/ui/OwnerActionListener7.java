/*
 * Resets the owning toolbar's selection on every action event, whatever its command or source.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OwnerActionListener7 implements ActionListener {
  private final ModelToolBar owner;
  
  OwnerActionListener7(ModelToolBar owner){
    super();
    this.owner = owner ;
  }
  /**
  * @param e ActionEvent
  */
  public void actionPerformed(ActionEvent e) {
    owner .resetSelection();
  }
}
