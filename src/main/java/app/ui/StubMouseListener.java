/*
 * Implements all five MouseListener callbacks, and each one throws UnsupportedOperationException
 * with a message naming its method, so every mouse event delivered to a component using this
 * listener raises that exception.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class StubMouseListener implements MouseListener {

  public StubMouseListener() {
  }

  public void mouseExited(MouseEvent event) {
    throw new UnsupportedOperationException(
      "Method mouseExited() not yet implemented.");
  }

  public void mouseReleased(MouseEvent event) {
    throw new UnsupportedOperationException(
      "Method mouseReleased() not yet implemented.");
  }

  public void mousePressed(MouseEvent event) {
    throw new UnsupportedOperationException(
      "Method mousePressed() not yet implemented.");
  }

  public void mouseClicked(MouseEvent event) {
    throw new UnsupportedOperationException(
      "Method mouseClicked() not yet implemented.");
  }

  public void mouseEntered(MouseEvent event) {
    throw new UnsupportedOperationException(
      "Method mouseEntered() not yet implemented.");
  }

}
