/*
 * Drives the main window with synthetic mouse events to draw deployment-diagram shapes, then
 * checks the painted pixels of a node and the two ends of a containment connector. Each test boots
 * the application and opens a DeploymentDiagram frame through the controller. It then picks
 * palette tools by name and sends presses and releases through StateDiagramDrawingTest.send.
 * Everything runs inside invokeAndWait, so Swing components are touched only on the event thread.
 * The frame is disposed in a finally block, so a failed assertion does not leave a window open for
 * the next test.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import javax.swing.SwingUtilities;
import org.junit.Test;

/**
 * A deployment diagram made in the main window: the palette's Node tool and a press on the canvas
 * draw a node, a box filled with its fill colour and outlined in its line colour (RulerTabShape
 * fills with the fill paint and draws the outline with the stroke), so its name shows on it.
 */
public class DeploymentDiagramDrawingTest {

  @Test(timeout = 120000)
  public void aNodeIsFilledWithItsFillColour() throws Exception {
    AppBootstrap.initApplication(true);
    SwingUtilities.invokeAndWait(() -> {
      DiagramFrame frame = new DiagramFrame();
      try {
        frame.setSize(1000, 800);
        frame.setVisible(true);
        ComponentInternalFrame deployment = (ComponentInternalFrame) frame.getController().addElement("DeploymentDiagram", true);
        DiagramCanvas canvas = deployment.getEditor();
        canvas.setCurrentTool(((EditorPanel3) deployment.getContentComponent()).getShapeType("Node"));
        StateDiagramDrawingTest.send(canvas, MouseEvent.MOUSE_PRESSED, 100, 100);
        StateDiagramDrawingTest.send(canvas, MouseEvent.MOUSE_RELEASED, 100, 100);
        // The node placed by the click is the first and only node of the canvas, so it is read at
        // index 0.
        ShapeView node = (ShapeView) canvas.getNodes().get(0);
        assertEquals("Node", node.getSelectedElement().getModelName());
        // A second click lands at 500,500, well away from the node at 100,100, before the canvas
        // is painted.
        StateDiagramDrawingTest.send(canvas, MouseEvent.MOUSE_PRESSED, 500, 500);
        StateDiagramDrawingTest.send(canvas, MouseEvent.MOUSE_RELEASED, 500, 500);
        // The canvas is painted into an RGB image of its own size, so pixels can be read directly
        // at the node's canvas coordinates.
        BufferedImage image = new BufferedImage(canvas.getWidth(), canvas.getHeight(), BufferedImage.TYPE_INT_RGB);
        canvas.paint(image.getGraphics());
        // inside the box, below its top face and left of the name
        int rgb = image.getRGB(node.getX() + 5, node.getY() + node.getHeight() - 10);
        // Only the low 24 bits are compared, which drops the alpha byte that getRGB returns. The
        // pixel's hex value serves as the failure message.
        assertEquals(Integer.toHexString(rgb), node.getBackground().getRGB() & 0xFFFFFF, rgb & 0xFFFFFF);
        // the outline: the box's left edge
        assertEquals(0, image.getRGB(node.getX(), node.getY() + node.getHeight() - 10) & 0xFFFFFF);
      } finally {
        frame.dispose();
      }
    });
  }

  /** The Containment tool dragged from a node to a component draws one connector, between the two. */
  @Test(timeout = 120000)
  public void aContainmentIsDrawnOnce() throws Exception {
    AppBootstrap.initApplication(true);
    SwingUtilities.invokeAndWait(() -> {
      DiagramFrame frame = new DiagramFrame();
      try {
        frame.setSize(1000, 800);
        frame.setVisible(true);
        ComponentInternalFrame deployment = (ComponentInternalFrame) frame.getController().addElement("DeploymentDiagram", true);
        DiagramCanvas canvas = deployment.getEditor();
        EditorPanel3 editor = (EditorPanel3) deployment.getContentComponent();
        for (String tool : new String[] {"Node", "Component"}) {
          canvas.setCurrentTool(editor.getShapeType(tool));
          // The x is the tool name's length times 80. Node gives 320 and Component gives 720, both
          // at y 100, so the two shapes lie far apart.
          StateDiagramDrawingTest.send(canvas, MouseEvent.MOUSE_PRESSED, tool.length() * 80, 100);
          StateDiagramDrawingTest.send(canvas, MouseEvent.MOUSE_RELEASED, tool.length() * 80, 100);
        }
        ShapeView node = (ShapeView) canvas.getNodes().get(0), component = (ShapeView) canvas.getNodes().get(1);
        canvas.setCurrentTool(editor.getShapeType("Containment"));
        // The drag end is given in the node's own coordinates. The offset from node to component
        // plus 20 lands 20 pixels inside the component's top-left corner, matching the press at
        // 20,20 inside the node.
        int dx = component.getX() - node.getX() + 20, dy = component.getY() - node.getY() + 20;
        StateDiagramDrawingTest.send(node, MouseEvent.MOUSE_PRESSED, 20, 20);
        // The drag is dispatched directly with BUTTON1_DOWN_MASK set, as a held left button gives.
        node.dispatchEvent(new MouseEvent(node, MouseEvent.MOUSE_DRAGGED, 0L, MouseEvent.BUTTON1_DOWN_MASK, dx, dy, 1, false, MouseEvent.BUTTON1));
        StateDiagramDrawingTest.send(node, MouseEvent.MOUSE_RELEASED, dx, dy);
        // Press, drag and release must yield exactly one link.
        assertEquals(1, canvas.getLinks2().size());
        ElementFigure containment = (ElementFigure) canvas.getLinks2().get(0);
        assertSame(node, containment.getSourceShape());
        assertSame(component, containment.getTargetShape());
      } finally {
        frame.dispose();
      }
    });
  }
}
