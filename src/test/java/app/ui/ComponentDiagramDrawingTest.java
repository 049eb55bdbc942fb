/*
 * A component diagram is drawn in the main window from synthetic mouse events. Two components are
 * placed and joined by a Generalization, and then a Realization is drawn from the first component
 * to an interface. The test checks that the realization's model is named Realization, and that a
 * Generalization from the second component back to the first adds no link. The place and connect
 * helpers set tools directly from the editor's shape types, not from palette buttons, and use
 * StateDiagramDrawingTest's send.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.event.MouseEvent;
import javax.swing.SwingUtilities;
import org.junit.Test;

/**
 * A component diagram made in the main window: two components joined by a Generalization, then
 * the Realization tool dragged from the first component to an interface draws the realization
 * (the generalization check walks each element's outgoing and incoming relationships), and a
 * Generalization back from the second component to the first is refused, as a cycle.
 */
public class ComponentDiagramDrawingTest {

  /**
   * Sets the tool straight from the editor's shape type, clicks the canvas at (x, y), and ends any
   * name editing. The last node in the canvas is returned as the new shape.
   */
  private static ShapeView place(DiagramCanvas canvas, EditorPanel3 editor, String tool, int x, int y) {
    canvas.setCurrentTool(editor.getShapeType(tool));
    StateDiagramDrawingTest.send(canvas, MouseEvent.MOUSE_PRESSED, x, y);
    StateDiagramDrawingTest.send(canvas, MouseEvent.MOUSE_RELEASED, x, y);
    canvas.getSnapGrid().stopEditingNow();
    return (ShapeView) canvas.getNodes().get(canvas.getNodes().size() - 1);
  }

  /** Presses in the middle of one shape, drags to the middle of the other, releases: how many links were added. */
  private static int connect(DiagramCanvas canvas, EditorPanel3 editor, String tool, ShapeView from, ShapeView to) {
    int before = canvas.getLinks2().size();
    canvas.setCurrentTool(editor.getShapeType(tool));
    // x and y are the middle of the source shape in its own coordinates.
    int x = from.getWidth() / 2, y = from.getHeight() / 2;
    // dx and dy are the middle of the target shape, measured from the source's origin because the
    // events go to the source. For example, a source at (40,40) and a 100×60 target at (40,300)
    // give dx = 50 and dy = 290.
    int dx = to.getX() + to.getWidth() / 2 - from.getX(), dy = to.getY() + to.getHeight() / 2 - from.getY();
    StateDiagramDrawingTest.send(from, MouseEvent.MOUSE_PRESSED, x, y);
    // A drag to the halfway point between the press point and the target comes before the drag
    // that ends on the target.
    from.dispatchEvent(new MouseEvent(from, MouseEvent.MOUSE_DRAGGED, 0L, MouseEvent.BUTTON1_DOWN_MASK, (x + dx) / 2, (y + dy) / 2, 1, false, MouseEvent.BUTTON1));
    from.dispatchEvent(new MouseEvent(from, MouseEvent.MOUSE_DRAGGED, 0L, MouseEvent.BUTTON1_DOWN_MASK, dx, dy, 1, false, MouseEvent.BUTTON1));
    StateDiagramDrawingTest.send(from, MouseEvent.MOUSE_RELEASED, dx, dy);
    canvas.setCurrentTool(null);
    // A refused link leaves the count unchanged and returns 0.
    return canvas.getLinks2().size() - before;
  }

  @Test(timeout = 120000)
  public void aRealizationFromAComponentWithAGeneralization() throws Exception {
    AppBootstrap.initApplication(true);
    SwingUtilities.invokeAndWait(() -> {
      DiagramFrame frame = new DiagramFrame();
      try {
        frame.setSize(1000, 800);
        frame.setVisible(true);
        ComponentInternalFrame components = (ComponentInternalFrame) frame.getController().addElement("ComponentDiagram", true);
        DiagramCanvas canvas = components.getEditor();
        EditorPanel3 editor = (EditorPanel3) components.getContentComponent();
        ShapeView first = place(canvas, editor, "Component", 40, 40);
        ShapeView second = place(canvas, editor, "Component", 40, 300);
        ShapeView face = place(canvas, editor, "ComponentInterface", 400, 60);
        assertEquals(1, connect(canvas, editor, "Generalization", first, second));
        assertEquals(1, connect(canvas, editor, "Realization", first, face));
        ElementFigure realization = null;
        // The realization is the only link whose target shape is the interface.
        for (Object link : canvas.getLinks2())
          if (((ElementFigure) link).getTargetShape() == face)
            realization = (ElementFigure) link;
        assertEquals("Realization", ((AbstractDiagramElement) realization.getModel()).getModelName());
        // The earlier generalization from first to second would make this link a cycle, so no link
        // may be added.
        assertEquals(0, connect(canvas, editor, "Generalization", second, first));
      } finally {
        frame.dispose();
      }
    });
  }
}
