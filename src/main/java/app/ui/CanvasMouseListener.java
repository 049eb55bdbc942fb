/*
 * A press during panning mode records the drag start point and begins the pan on the zoom panel;
 * every release clears its saved position.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CanvasMouseListener extends MouseAdapter {

  public void mousePressed(MouseEvent event) {
    if (canvas.isPanning()) {
      canvas.dragStart = event.getPoint();
      canvas.beginPan();
    }
  }

  private final ZoomPanel canvas;

  CanvasMouseListener(ZoomPanel canvas) {
    this.canvas = canvas;
  }

  public void mouseReleased(MouseEvent e) {
    canvas.clearPositionSaved();
  }
}
