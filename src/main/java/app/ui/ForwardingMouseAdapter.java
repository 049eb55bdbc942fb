/*
 * Mouse listener that passes exit, release and press events to the same-named handlers of a
 * BevelIconButton, and passes entry events to its onMouseDragged.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ForwardingMouseAdapter extends MouseAdapter {
  private final BevelIconButton button;

  public void mouseExited(MouseEvent e) {
    button.onMouseExited(e);
  }

  public void mouseReleased(MouseEvent e) {
    button.onMouseReleased(e);
  }

  ForwardingMouseAdapter(BevelIconButton button) {
    this.button = button;
  }

  public void mouseEntered(MouseEvent e) {
    button.onMouseDragged(e);
  }

  public void mousePressed(MouseEvent e) {
    button.onMousePressed(e);
  }
}
