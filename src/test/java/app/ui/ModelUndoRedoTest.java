/*
 * Builds a workspace and a class diagram editor off screen, gives its canvas a fresh undo history,
 * then draws a class with a click and sets a boolean property on it, undoing and redoing each
 * step. The public test only moves onto the event thread, and the private method does the work
 * there. The history is installed on the canvas before the first click, so both edits are recorded
 * in it.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.event.MouseEvent;

import org.junit.Test;

/**
 * On an open class diagram, the model changes the user makes are recorded in the
 * canvas's undo history (DiagramCanvas.addNode -> AddElementUndoableEdit; ShapeView.handlePropertyChange
 * -> PropertyUndoCommand), which Edit > Undo / Redo (DiagramActions -> DiagramCanvas.undo/redo) replay.
 */
public class ModelUndoRedoTest {

  /**
   * A press and a release at the same point with no drag between them, so the armed tool places a
   * shape there.
   */
  private static void click(Component c, int x, int y) {
    c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, 0L, 0, x, y, 1, false, MouseEvent.BUTTON1));
    c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_RELEASED, 0L, 0, x, y, 1, false, MouseEvent.BUTTON1));
  }

  @Test
  public void newClassAndPropertyChangeAreUndoneAndRedone() throws Exception {
    javax.swing.SwingUtilities.invokeAndWait(this::newClassAndPropertyChangeAreUndoneAndRedoneOnEventThread); // as a user's events run
  }

  private void newClassAndPropertyChangeAreUndoneAndRedoneOnEventThread() {
    ClassRegistry6.registerClasses();
    Project2 project = AppBootstrap.createWorkspace();
    DataTypeRepository model = project.getCurrentView();
    AbstractDiagram diagram = ModelRepository3.getInstance().getDiagramModel("ClassDiagram");
    // The diagram joins the project's document before an editor is built on it.
    assertTrue(project.getCurrentDocument().addDiagramObject(diagram));
    // the class diagram editor with a fresh undo history, as DefaultViewFactory.createView opens it
    DiagramPanel6 editor = new DiagramPanel6(diagram, new NullToolListener());
    DiagramCanvas canvas = editor.getDiagram();
    DiagramView4 history = new DiagramView4();
    canvas.setUndoController(history);
    canvas.setSize(800, 600);

    // a class drawn with the palette's Class tool
    canvas.setCurrentTool(editor.getShapeType("Class"));
    click(canvas, 40, 40);
    // A new class starts out named "Class", so this count goes from 0 to 1 when the click creates
    // its model element.
    assertEquals(1, model.countByName("Class"));
    ModelElement5 order = ((ShapeView) canvas.getNodes().get(0)).getSelectedElement();
    // Undo must reverse all three layers: the model element, the canvas node and the diagram's
    // list of views.
    canvas.undo();
    assertEquals(0, model.countByName("Class"));
    assertEquals(0, canvas.getNodes().size());
    assertEquals(0, diagram.toArray3().length);
    canvas.redo();
    assertEquals(1, model.countByName("Class"));
    assertEquals(1, canvas.getNodes().size());
    // Redo brings back the same element object, not a new one.
    assertSame(order, ((ShapeView) canvas.getNodes().get(0)).getSelectedElement());

    // a property of the class changed (specification dialog / property pane)
    order.setBooleanProperty("abstract", true);
    canvas.undo();
    assertFalse(order.hasProperty("abstract"));
    canvas.redo();
    assertTrue(order.hasProperty("abstract"));
  }
}
