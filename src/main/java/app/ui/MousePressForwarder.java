/*
 * Passes each mouse press to the AttributeLinksPanel2 given at construction; all other mouse
 * events fall through to MouseAdapter's empty handlers.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class MousePressForwarder extends java.awt.event.MouseAdapter {
    private final AttributeLinksPanel2 target;

  public void mousePressed(MouseEvent me) {
    target.handleMouse(me);
  }

    MousePressForwarder( AttributeLinksPanel2 target )
    {
        this.target = target;
    }
}
