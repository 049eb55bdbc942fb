/*
 * Action listener that tells the shape context menu to format its shapes.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OwnerUpdateListener implements ActionListener {

  public void actionPerformed(ActionEvent e) {
    owner.formatShapes();

  }

  private final ShapeContextMenu owner;

  OwnerUpdateListener(final ShapeContextMenu owner) {
    super();
    this.owner = owner;
  }
}
