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
 * fill the black colour that ColorSettings paints, its line colour).
 */
public class StateDiagramDrawingTest {

  static void send(Component c, int id, int x, int y) {
    c.dispatchEvent(new MouseEvent(c, id, 0L, 0, x, y, 1, false, MouseEvent.BUTTON1));
  }

  @Test(timeout = 120000)
  public void aFinalStateIsPaintedWithABlackDot() throws Exception {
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
        ShapeView end = (ShapeView) canvas.getNodes().get(0);
        assertEquals("FinalState", end.getSelectedElement().getModelName());
        // a press on the empty canvas leaves the shape unselected, as it is drawn then
        send(canvas, MouseEvent.MOUSE_PRESSED, 400, 400);
        send(canvas, MouseEvent.MOUSE_RELEASED, 400, 400);
        BufferedImage image = new BufferedImage(canvas.getWidth(), canvas.getHeight(), BufferedImage.TYPE_INT_RGB);
        canvas.paint(image.getGraphics());
        int rgb = image.getRGB(end.getX() + end.getWidth() / 2, end.getY() + end.getHeight() / 2);
        assertTrue(Integer.toHexString(rgb), (rgb & 0xFFFFFF) == 0);
      } finally {
        frame.dispose();
      }
    });
  }
}
