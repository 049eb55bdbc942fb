/*
 * Exercises mouse editing of two drawn classes on a class diagram canvas that is never shown,
 * checking exact bounds after each step and after each undo and redo. NoToAll is installed through
 * ObjectFactory before the workspace is created. The editor is then built and given a DiagramView4
 * as undo controller. Press, drag and release events go to the canvas, to a shape, or to its
 * handle overlay. The whole sequence runs in one invokeAndWait call.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import org.junit.Test;

/**
 * On a class diagram editor built off screen with its undo history (as
 * DefaultViewFactory.createView), two classes drawn with the palette tool are selected by a click,
 * resized by dragging the corner handle of the selection, moved by dragging, all selected
 * (Edit > Select All) and deleted (Edit > Delete: DiagramCanvas.pushUndoState); each step is undone
 * and redone through the canvas (Edit > Undo / Redo).
 */
public class DiagramEditTest {

  /** The user's answer to "delete the model element too?": No to all (the views only). */
  public static class NoToAll extends ElementStyleHolder {
    public NoToAll() {
      setKind('2');
    }
  }

  private static void send(Component c, int id, int x, int y) {
    // Only drag events carry BUTTON1_DOWN_MASK, as a mouse moving with the button held does. Press
    // and release go out with no modifier.
    int mods = id == MouseEvent.MOUSE_DRAGGED ? MouseEvent.BUTTON1_DOWN_MASK : 0;
    c.dispatchEvent(new MouseEvent(c, id, 0L, mods, x, y, 1, false, MouseEvent.BUTTON1));
  }

  /**
   * A drag is a single jump: press at x,y, one drag event to x+dx,y+dy, and a release there.
   */
  private static void drag(Component c, int x, int y, int dx, int dy) {
    send(c, MouseEvent.MOUSE_PRESSED, x, y);
    send(c, MouseEvent.MOUSE_DRAGGED, x + dx, y + dy);
    send(c, MouseEvent.MOUSE_RELEASED, x + dx, y + dy);
  }

  @Test
  public void selectResizeMoveSelectAllDeleteWithUndoAndRedo() throws Exception {
    javax.swing.SwingUtilities.invokeAndWait(this::selectResizeMoveSelectAllDeleteWithUndoAndRedoOnEventThread); // as a user's events run
  }

  private void selectResizeMoveSelectAllDeleteWithUndoAndRedoOnEventThread() {
    ClassRegistry6.registerClasses();
    ObjectFactory.getInstance().setType(NoToAll.class); // AppBootstrap sets ElementStyleHolder
    Project2 project = AppBootstrap.createWorkspace();
    AbstractDiagram diagram = ModelRepository3.getInstance().getDiagramModel("ClassDiagram");
    assertTrue(project.getCurrentDocument().addDiagramObject(diagram));
    DiagramPanel6 editor = new DiagramPanel6(diagram, new NullToolListener());
    DiagramCanvas canvas = editor.getDiagram();
    // Every undo and redo below goes through this DiagramView4.
    canvas.setUndoController(new DiagramView4());
    canvas.setSize(800, 600);
    for (int x : new int[] {40, 300}) {
      canvas.setCurrentTool(editor.getShapeType("Class"));
      send(canvas, MouseEvent.MOUSE_PRESSED, x, 40);
      send(canvas, MouseEvent.MOUSE_RELEASED, x, 40);
    }
    ShapeView first = (ShapeView) canvas.getNodes().get(0);
    // A class placed by a click at 40,40 gets an 80 by 40 box with its top-left corner there.
    assertEquals(new Rectangle(40, 40, 80, 40), first.getBounds());

    // a click selects the class and shows its resize handles
    send(first, MouseEvent.MOUSE_PRESSED, 10, 10);
    send(first, MouseEvent.MOUSE_RELEASED, 10, 10);
    assertEquals(1, canvas.getToolController().getItems().size());
    assertSame(first, canvas.getToolController().getItems().get(0));
    ResizeHandleOverlay handles = first.getGrid();
    assertTrue(handles.isVisible());

    // resize by the bottom-right handle
    int hx = handles.getWidth() - 3, hy = handles.getHeight() - 3;
    assertTrue(handles.contains(hx, hy));
    drag(handles, hx, hy, 40, 30);
    // Dragging the corner 40 right and 30 down grows 80x40 to 120x70, while the top-left corner
    // stays at 40,40.
    assertEquals(new Rectangle(40, 40, 120, 70), first.getBounds());
    canvas.undo();
    assertEquals(new Rectangle(40, 40, 80, 40), first.getBounds());
    canvas.redo();
    assertEquals(new Rectangle(40, 40, 120, 70), first.getBounds());

    // move by dragging the class
    drag(first, 10, 10, 70, 50);
    // Moving by 70,50 shifts the top-left corner from 40,40 to 110,90, and the size 120x70 is
    // kept.
    assertEquals(new Rectangle(110, 90, 120, 70), first.getBounds());
    canvas.undo();
    assertEquals(new Rectangle(40, 40, 120, 70), first.getBounds());
    canvas.redo();
    assertEquals(new Rectangle(110, 90, 120, 70), first.getBounds());

    // select all, delete (views only), undo, redo
    canvas.selectAll();
    assertEquals(2, canvas.getToolController().getItems().size());
    // After the delete, the canvas and the diagram hold nothing. The current view still counts
    // both Class model elements, because only views went.
    canvas.pushUndoState();
    assertEquals(0, canvas.getNodes().size());
    assertEquals(0, diagram.toArray3().length);
    assertEquals(2, project.getCurrentView().countByName("Class"));
    // Undo brings back both views and both diagram elements, and redo removes them again.
    canvas.undo();
    assertEquals(2, canvas.getNodes().size());
    assertEquals(2, diagram.toArray3().length);
    canvas.redo();
    assertEquals(0, canvas.getNodes().size());
  }
}
