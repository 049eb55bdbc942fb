/*
 * Runs the Edit menu commands of a class diagram one after another on the same canvas, so each
 * step starts from the state the previous one left. useEditMenu builds the controller and opens
 * the diagram in a desktop held by a JFrame that is never shown. It draws two classes, then calls
 * the EditorCommands of a DiagramMenuBase as its items would. The test wraps useEditMenu in a
 * FutureTask run by invokeAndWait, so the work happens on the event thread.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.MouseEvent;
import java.util.concurrent.FutureTask;

import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.RepaintManager;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * From the main window's Edit menu (DiagramMenuBase -> DiagramActions ->
 * DiagramDesktop / the diagram manager -> the active diagram's canvas): a class diagram opened on
 * the desktop (DiagramDesktop.openDocumentFrame; its window made displayable, not shown) with two
 * classes drawn; Select All, Alignment > Top and Left, Undo and Redo and the menu's enabled items,
 * Copy within the program and Paste, Distribute Shapes > By Left Edges, Copy to System Clipboard
 * as Image, and zoom in; all on the event thread, as a user's clicks.
 */
public class DiagramEditMenuTest {

  /**
   * A left-button press then release at x,y with no modifiers and nothing in between, which makes
   * a single click.
   */
  private static void click(Component c, int x, int y) {
    c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, 0L, 0, x, y, 1, false, MouseEvent.BUTTON1));
    c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_RELEASED, 0L, 0, x, y, 1, false, MouseEvent.BUTTON1));
  }

  @Test
  public void editMenuSelectsAlignsCopiesPastesAndZooms() throws Exception {
    FutureTask<Void> onEventThread = new FutureTask<>(this::useEditMenu);
    SwingUtilities.invokeAndWait(onEventThread);
    // invokeAndWait only waits for the task. The task keeps whatever useEditMenu threw, and get()
    // raises it here wrapped in an ExecutionException, so an assertion failure on the event thread
    // fails the test.
    onEventThread.get();
  }

  private Void useEditMenu() throws Exception {
    ClassRegistry6.registerClasses();
    MainController controller = new MainController(0);
    Project2 project = controller.getProject();
    AbstractDiagram diagram = ModelRepository3.getInstance().getDiagramModel("ClassDiagram");
    assertTrue(project.getCurrentDocument().addDiagramObject(diagram));
    DiagramDesktop desktop = controller.getDesktop();
    JFrame window = new JFrame();
    window.getContentPane().add(desktop);
    // addNotify gives the window its peers without setVisible, so nothing appears on screen.
    window.addNotify();
    ManagedInternalFrame frame = desktop.openDocumentFrame(diagram, true);
    desktop.setSelectedFrame((JInternalFrame) frame); // as the desktop manager on activation
    DiagramCanvas canvas = ((ComponentInternalFrame) frame).getEditor();
    // The canvas is sized by hand, because a window that is never shown does not lay it out.
    canvas.setSize(800, 600);
    DiagramPanel6 editor = (DiagramPanel6) frame.getContentComponent();
    // Two classes at 40,40 and 300,70, with the Class tool chosen again before each click.
    for (int[] p : new int[][] {{40, 40}, {300, 70}}) {
      canvas.setCurrentTool(editor.getShapeType("Class"));
      click(canvas, p[0], p[1]);
    }
    RepaintManager.currentManager(canvas).validateInvalidComponents(); // laid out, as before the user's next click
    DiagramShape first = (DiagramShape) canvas.getNodes().get(0);
    DiagramShape second = (DiagramShape) canvas.getNodes().get(1);
    DiagramMenuBase menu = new DiagramMenuBase(new DiagramActions(controller));
    EditorCommands actions = menu.getDiagram();

    actions.selectAll();
    assertEquals(2, canvas.getToolController().getItems().size());
    // The positions before aligning are kept, so the check after two undos can compare against
    // them.
    int firstY = first.getY(), secondX = second.getX();
    actions.alignTop();
    assertEquals(first.getY(), second.getY());
    actions.alignLeft();
    assertEquals(first.getX(), second.getX());
    assertEquals(2, canvas.getNodes().size()); // Align > Top no longer deletes

    // the menu opened: Undo (the desktop's undo history of this diagram), Cut/Copy/Delete (a
    // selection) are enabled, Redo and Paste are not; Edit > Undo twice and Redo
    menu.menuSelected(null);
    assertTrue(menu.undoItem.isEnabled());
    assertFalse(menu.redoItem.isEnabled());
    assertTrue(menu.cutItem.isEnabled() && menu.deleteItem.isEnabled());
    // The program's item registry is emptied, so Paste has nothing to offer whatever an earlier
    // step copied.
    ItemRegistry.getInstance().clear();
    assertFalse(menu.diagram.canPaste());
    // The two undos take back Align Left, then Align Top, in reverse order of doing.
    actions.undo();
    actions.undo();
    assertEquals(firstY, first.getY());
    assertEquals(secondX, second.getX());
    assertTrue(actions.canRedo());
    // One redo applies Align Top again, so the tops match again while the left edges stay as
    // undone.
    actions.redo();
    assertEquals(first.getY(), second.getY());

    // Copy within the program, then Paste: two more class views on the diagram
    actions.selectAll();
    actions.copy();
    assertTrue(ItemRegistry.getInstance().hasItems());
    actions.paste();
    // Four nodes: the two classes plus their two pasted copies.
    assertEquals(4, canvas.getNodes().size());

    // Distribute Shapes > By Left Edges on the four classes: equal steps between the left edges
    actions.selectAll();
    actions.distributeLeft();
    // The left edges are sorted, since the node list need not follow position. Three equal gaps
    // with the first one positive mean equal steps.
    int[] lefts = new int[4];
    for (int i = 0; i < 4; i++)
      lefts[i] = ((Component) canvas.getNodes().get(i)).getX();
    java.util.Arrays.sort(lefts);
    assertTrue(lefts[1] - lefts[0] > 0);
    assertEquals(lefts[1] - lefts[0], lefts[2] - lefts[1]);
    assertEquals(lefts[2] - lefts[1], lefts[3] - lefts[2]);

    // Copy to System Clipboard as Image (ImageTransferHandler paints the selection)
    actions.selectAll();
    actions.cancel();
    // getSystemClipboard needs a non-headless toolkit, so this check runs only with a display.
    assertTrue(Toolkit.getDefaultToolkit().getSystemClipboard().isDataFlavorAvailable(DataFlavor.imageFlavor));
    assertNotNull(Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.imageFlavor));

    // zoom in: the canvas and the diagram's stored ratio
    canvas.zoomIn();
    assertTrue(canvas.getZoom() > 1.0);
    // The canvas zoom and the ratio stored in the diagram must agree within 1e-6.
    assertEquals(canvas.getZoom(), diagram.getZoomRatio(), 1e-6);
    return null;
  }
}
