/*
 * Builds real main windows on the event thread and draws shapes by choosing a palette tool and
 * sending synthetic mouse press and release pairs to the diagram canvas. It then paints the canvas
 * into an offscreen RGB image and reads the pixel at each shape's centre, where a value whose low
 * 24 bits are zero is black. A last click at (400, 400) on empty canvas deselects the newest
 * shape, so shapes are painted unselected. The centres helper places shapes 120 pixels apart along
 * y = 100 and returns their masked centre colours in tool order.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import javax.swing.SwingUtilities;
import org.junit.Test;

/**
 * A state diagram made in the main window: the palette's Final State tool and a press on the
 * canvas draw a final state, painted as a ring around a black dot (FinalStateNode gives its solid
 * fill the black colour that ColorSettings paints, its line colour). A junction point is a black
 * dot (its ellipse is filled from the fill colour, which it keeps as a non-solid fill), and the
 * synchronization bars of state and activity diagrams are black (ColoredElement sets a solid fill).
 */
public class StateDiagramDrawingTest {

  /**
   * Sends a single BUTTON1 click event of the given id at (x, y) through dispatchEvent, so the
   * canvas handles it at once on the calling thread rather than through the event queue.
   */
  static void send(Component c, int id, int x, int y) {
    c.dispatchEvent(new MouseEvent(c, id, 0L, 0, x, y, 1, false, MouseEvent.BUTTON1));
  }

  @Test(timeout = 120000)
  public void aFinalStateIsPaintedWithABlackDot() throws Exception {
    // The application must be initialised before any DiagramFrame is built, and everything after
    // that runs inside invokeAndWait so that Swing is only touched on the event thread.
    AppBootstrap.initApplication(true);
    SwingUtilities.invokeAndWait(() -> {
      DiagramFrame frame = new DiagramFrame();
      try {
        frame.setSize(1000, 800);
        frame.setVisible(true);
        ComponentInternalFrame states = (ComponentInternalFrame) frame.getController().addElement("StateDiagram", true);
        DiagramCanvas canvas = states.getEditor();
        canvas.setCurrentTool(((EditorPanel3) states.getContentComponent()).getShapeType("FinalState"));
        send(canvas, MouseEvent.MOUSE_PRESSED, 100, 100);
        send(canvas, MouseEvent.MOUSE_RELEASED, 100, 100);
        // On a fresh diagram the final state is the first and only node.
        ShapeView end = (ShapeView) canvas.getNodes().get(0);
        assertEquals("FinalState", end.getSelectedElement().getModelName());
        // a press on the empty canvas leaves the shape unselected, as it is drawn then
        send(canvas, MouseEvent.MOUSE_PRESSED, 400, 400);
        send(canvas, MouseEvent.MOUSE_RELEASED, 400, 400);
        BufferedImage image = new BufferedImage(canvas.getWidth(), canvas.getHeight(), BufferedImage.TYPE_INT_RGB);
        canvas.paint(image.getGraphics());
        // The centre of the node's bounds falls on the inner dot, not on the ring.
        int rgb = image.getRGB(end.getX() + end.getWidth() / 2, end.getY() + end.getHeight() / 2);
        // Masking drops the alpha byte that getRGB returns, so only pure black 0x000000 passes,
        // and the hex string serves as the failure message.
        assertTrue(Integer.toHexString(rgb), (rgb & 0xFFFFFF) == 0);
      } finally {
        frame.dispose();
      }
    });
  }

  /** Draws each tool's shape with a press on the canvas, then returns each shape's centre pixel. */
  static int[] centres(String diagram, String... tools) {
    int[] rgb = new int[tools.length];
    DiagramFrame frame = new DiagramFrame();
    try {
      frame.setSize(1000, 800);
      frame.setVisible(true);
      ComponentInternalFrame f = (ComponentInternalFrame) frame.getController().addElement(diagram, true);
      DiagramCanvas canvas = f.getEditor();
      for (int i = 0; i < tools.length; i++) {
        canvas.setCurrentTool(((EditorPanel3) f.getContentComponent()).getShapeType(tools[i]));
        // The i-th tool lands at x = 60 + 120 i, so three tools give 60, 180 and 300, all left of
        // the deselecting click at 400.
        send(canvas, MouseEvent.MOUSE_PRESSED, 60 + 120 * i, 100);
        send(canvas, MouseEvent.MOUSE_RELEASED, 60 + 120 * i, 100);
        canvas.getSnapGrid().stopEditingNow();
      }
      send(canvas, MouseEvent.MOUSE_PRESSED, 400, 400);
      send(canvas, MouseEvent.MOUSE_RELEASED, 400, 400);
      // Every press must have created exactly one node, and the index loop below relies on nodes
      // keeping the order they were drawn in.
      assertEquals(tools.length, canvas.getNodes().size());
      BufferedImage image = new BufferedImage(canvas.getWidth(), canvas.getHeight(), BufferedImage.TYPE_INT_RGB);
      canvas.paint(image.getGraphics());
      for (int i = 0; i < tools.length; i++) {
        ShapeView v = (ShapeView) canvas.getNodes().get(i);
        // The model name only has to be a suffix of the tool name.
        assertTrue(tools[i], tools[i].endsWith(v.getSelectedElement().getModelName()));
        rgb[i] = image.getRGB(v.getX() + v.getWidth() / 2, v.getY() + v.getHeight() / 2) & 0xFFFFFF;
      }
    } finally {
      frame.dispose();
    }
    return rgb;
  }

  @Test(timeout = 120000)
  public void junctionPointAndSynchronizationBarsArePaintedBlack() throws Exception {
    AppBootstrap.initApplication(true);
    SwingUtilities.invokeAndWait(() -> {
      String[] bars = {"HorizontalSynchronizationbar", "VerticalSynchronizationbar"};
      // The state diagram array holds the junction point at index 0 and the horizontal and
      // vertical bars at 1 and 2, while the activity array holds only the two bars, hence the i +
      // 1 offset below.
      int[] state = centres("StateDiagram", "JunctionPoint", bars[0], bars[1]);
      int[] activity = centres("ActivityDiagram", bars[0], bars[1]);
      // A masked black pixel prints as the hex string "0".
      assertEquals("junction point", "0", Integer.toHexString(state[0]));
      for (int i = 0; i < 2; i++) {
        assertEquals("state diagram " + bars[i], "0", Integer.toHexString(state[i + 1]));
        assertEquals("activity diagram " + bars[i], "0", Integer.toHexString(activity[i]));
      }
    });
  }
}
