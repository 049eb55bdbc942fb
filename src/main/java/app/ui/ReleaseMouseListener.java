/*
 * Passes each mouse release to the owning ModelTreePanel2's handleMouseClick. Presses and clicks
 * are not handled here.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ReleaseMouseListener extends MouseAdapter {
  private final ModelTreePanel2 owner;

  public void mouseReleased(MouseEvent event) {
    owner.handleMouseClick(event);
  }

  ReleaseMouseListener(ModelTreePanel2 owner) {
    this.owner = owner;
  }
}
