/*
 * Action listener that calls apply on the owning layout toolbar's model for any action event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToolbarActionListener24 implements ActionListener {
  private final LayoutToolbar owner;

  public void actionPerformed(ActionEvent event) {
    owner.model.apply();
  }
  
  ToolbarActionListener24(LayoutToolbar owner) {
    this.owner = owner;
  }
}
