/*
 * Forwards mouse events to a SplitArrowButton: exit clears hover, enter and release pass the event
 * on, and press sets pressed.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

class MouseForwarder extends MouseAdapter {
  @Override
  public void mouseExited(MouseEvent e) {
    this.handler.clearHover();
  }
  MouseForwarder(SplitArrowButton h) {
    this.handler=h;
  }
  @Override
  public void mouseReleased(MouseEvent e) {
    this.handler.onMouseReleased(e);
  }
  @Override
  public void mouseEntered(MouseEvent e) {
    this.handler.onMouseEntered(e);
  }
  @Override
  public void mousePressed(MouseEvent e) {
    // Presses of other buttons are ignored, though their releases still reach onMouseReleased.
    if (SwingUtilities.isLeftMouseButton(e)) {
      this.handler.setPressed();
    }
  }
  private final SplitArrowButton handler;
}
