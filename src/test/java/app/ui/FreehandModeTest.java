/*
 * Drives a FreehandCanvas directly with synthetic mouse events on the event thread, paints it into
 * an offscreen RGB image and looks for stroke pixels around sample points. No window is shown;
 * setSize alone gives the canvas an area to paint into.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import org.junit.Test;

/** The fh mode's canvas: a press, drags and a release draw a simplified green stroke. */
public class FreehandModeTest {

  private static void send(FreehandCanvas canvas, int id, int x, int y) {
    canvas.dispatchEvent(new MouseEvent(canvas, id, 0L, 0, x, y, 1, false, MouseEvent.BUTTON1));
  }

  /**
   * Scans the 3 by 3 block around (x, y) for a pixel with green above 100 and red below 200; x and
   * y must stay at least 1 inside the image, or getRGB throws.
   */
  private static boolean greenNear(BufferedImage image, int x, int y) {
    for (int dx = -1; dx <= 1; dx++) {
      for (int dy = -1; dy <= 1; dy++) {
        int rgb = image.getRGB(x + dx, y + dy);
        if (((rgb >> 8) & 0xFF) > 100 && ((rgb >> 16) & 0xFF) < 200) return true;
      }
    }
    return false;
  }

  @Test
  public void dragDrawsTheStrokeThroughTheKeptPoints() throws Exception {
    javax.swing.SwingUtilities.invokeAndWait(this::dragDrawsTheStrokeThroughTheKeptPointsOnEventThread); // as a user's events run
  }

  private void dragDrawsTheStrokeThroughTheKeptPointsOnEventThread() {
    FreehandCanvas canvas = new FreehandCanvas();
    canvas.setSize(100, 100);
    send(canvas, MouseEvent.MOUSE_PRESSED, 10, 10);
    send(canvas, MouseEvent.MOUSE_DRAGGED, 12, 11);
    // The drag to 12,11 lies close to the press, while 30,40 and 70,80 are far; the checked point
    // 20,25 is the midpoint of 10,10 to 30,40, and 50,60 is the midpoint of 30,40 to 70,80.
    send(canvas, MouseEvent.MOUSE_DRAGGED, 30, 40);
    send(canvas, MouseEvent.MOUSE_DRAGGED, 70, 80);
    send(canvas, MouseEvent.MOUSE_RELEASED, 70, 80);

    BufferedImage image = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
    canvas.paint(image.getGraphics());
    assertTrue(greenNear(image, 20, 25));
    assertTrue(greenNear(image, 50, 60));
    // 80,20 lies off every segment, so green there would mean a stray line.
    assertFalse(greenNear(image, 80, 20));
  }
  /** A click without a drag leaves a dot where it was, with no line to the canvas's corner. */
  @Test
  public void aClickDrawsNoLineToTheCorner() throws Exception {
    javax.swing.SwingUtilities.invokeAndWait(() -> {
      FreehandCanvas canvas = new FreehandCanvas();
      canvas.setSize(100, 100);
      send(canvas, MouseEvent.MOUSE_PRESSED, 80, 80);
      send(canvas, MouseEvent.MOUSE_RELEASED, 80, 80);
      BufferedImage image = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
      canvas.paint(image.getGraphics());
      // 40,40 lies on the diagonal from the corner 0,0 to the click at 80,80, where a line from
      // the corner would pass.
      assertFalse(greenNear(image, 40, 40));
    });
  }
}
