/*
 * Routes mouse events to the classifier compartment view: a press records the press point, a
 * release clears it, a click goes to its double-click handler, and leaving clears the hover.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CanvasMouseAdapter2 extends MouseAdapter
{
  public void mouseReleased(MouseEvent me)
  {
    this.controller.clearPressPoint(me);
  }

  public void mousePressed(MouseEvent me) {
    this.controller.rememberPressPoint(me);
  }

  public void mouseClicked(MouseEvent me) {
    this.controller.handleDoubleClick(me);
  }

  public void mouseExited(MouseEvent me) {
    this.controller.clearHover(me);
  }
  CanvasMouseAdapter2(ClassifierCompartmentView controller) {
    this.controller = controller; }
  private final ClassifierCompartmentView controller;
}
