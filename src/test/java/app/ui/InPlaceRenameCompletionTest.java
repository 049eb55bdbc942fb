/*
 * Each test gets a fresh main window with two classes placed at x 60 and 300 by the @Before
 * method, and the @After method disposes every window, including any list popup. f2 ends any edit
 * in progress and lets the event queue drain, then clicks the element and sends F2. It drains the
 * queue again so focus changes and the list offered later have run before the assertions. The name
 * editor is the canvas's snap grid cast to CompletionTextField, and keys are dispatched straight
 * to it.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import javax.swing.SwingUtilities;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The in-place name editor in the main window: F2 on a class opens it with the
 * model-assist list of the diagram's classes, the class itself selected; Enter picks it and the
 * class keeps its name. Typed keys filter the list, and Ctrl+Enter commits the typed name. F2 on
 * an association drawn between two classes opens the editor too.
 */
public class InPlaceRenameCompletionTest {

  private DiagramFrame frame;
  private DiagramCanvas canvas;
  private ShapeView first, second;
  private ComponentInternalFrame classFrame;

  @BeforeClass
  public static void start() {
    // Runs once for the whole class, before any window is built.
    AppBootstrap.initApplication(true); // as the default start (AppStartup.initialize)
  }

  private static void mouse(Component c, int id, int x, int y) {
    // Drags carry BUTTON1_DOWN_MASK as a real drag does; other events carry no modifiers.
    c.dispatchEvent(new MouseEvent(c, id, 0L, id == MouseEvent.MOUSE_DRAGGED ? MouseEvent.BUTTON1_DOWN_MASK : 0, x, y, 1, false, MouseEvent.BUTTON1));
  }

  /**
   * Sends pressed, then typed only when there is a character, then released, the order real keys
   * arrive in; F2 has no character and gets no KEY_TYPED.
   */
  private static void key(Component c, int code, int modifiers, char ch) {
    c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_PRESSED, 0L, modifiers, code, ch));
    if (ch != KeyEvent.CHAR_UNDEFINED)
      c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_TYPED, 0L, modifiers, KeyEvent.VK_UNDEFINED, ch));
    c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_RELEASED, 0L, modifiers, code, ch));
  }

  /** A click on the element, then F2; the editor offers its list once the queued events have run. */
  private void f2(Component element) throws Exception {
    // Stops any edit left from placing the classes, so F2 opens a fresh one.
    SwingUtilities.invokeAndWait(() -> canvas.getSnapGrid().stopEditingNow());
    settle();
    SwingUtilities.invokeAndWait(() -> {
      mouse(element, MouseEvent.MOUSE_PRESSED, 10, 10);
      mouse(element, MouseEvent.MOUSE_RELEASED, 10, 10);
      key(element, KeyEvent.VK_F2, 0, KeyEvent.CHAR_UNDEFINED);
    });
    settle();
  }

  /** Lets the queued events (focus, the list offered later) run. */
  private static void settle() throws Exception {
    // An empty invokeAndWait returns only once every event queued before it has run; three rounds
    // with 200 ms pauses also let events posted by those events run.
    for (int i = 0; i < 3; i++) {
      SwingUtilities.invokeAndWait(() -> {});
      Thread.sleep(200);
    }
  }

  private CompletionTextField editor() {
    return (CompletionTextField) canvas.getSnapGrid();
  }

  @Before
  public void twoClassesInTheMainWindow() throws Exception {
    SwingUtilities.invokeAndWait(() -> {
      frame = new DiagramFrame();
      frame.setSize(1000, 800);
      frame.setVisible(true);
      classFrame = (ComponentInternalFrame) frame.getController().addElement("ClassDiagram", true);
      canvas = classFrame.getEditor();
      for (int x : new int[] {60, 300}) {
        canvas.setCurrentTool(((EditorPanel3) classFrame.getContentComponent()).getShapeType("Class"));
        mouse(canvas, MouseEvent.MOUSE_PRESSED, x, 60);
        mouse(canvas, MouseEvent.MOUSE_RELEASED, x, 60);
      }
      canvas.setCurrentTool(null);
      first = (ShapeView) canvas.getNodes().get(0);
      second = (ShapeView) canvas.getNodes().get(1);
    });
  }

  @After
  public void close() throws Exception {
    SwingUtilities.invokeAndWait(() -> {
      for (Window w : Window.getWindows())
        if (w != frame)
          w.dispose();
      frame.dispose();
    });
  }

  @Test
  public void enterOnTheOfferedClassKeepsItsName() throws Exception {
    ModelElement5 model = second.getSelectedElement();
    String name = model.getName();
    f2(second);
    assertTrue(editor().isEditing());
    assertTrue("the list shows", editor().completionPopup.isVisible());
    // The selected list entry must be the very model element of the second class, not merely one
    // with the same name.
    assertSame("the class itself is offered", model, editor().completionPopup.getSelectedElement());
    SwingUtilities.invokeAndWait(() -> key(editor(), KeyEvent.VK_ENTER, 0, '\n'));
    assertEquals(name, second.getSelectedElement().getName());
  }

  @Test
  public void typingFiltersTheListAndCtrlEnterCommitsTheTypedName() throws Exception {
    f2(first);
    assertNotNull(editor().completionPopup.getSelectedElement());
    SwingUtilities.invokeAndWait(() -> {
      for (char c : "Order".toCharArray())
        key(editor(), KeyEvent.getExtendedKeyCodeForChar(c), 0, c);
    });
    // No class name starts with Order, so the typed text leaves the list empty.
    assertFalse("no class starts with Order", editor().completionPopup.hasElements());
    // Ctrl+Enter commits the typed text rather than a list entry.
    SwingUtilities.invokeAndWait(() -> key(editor(), KeyEvent.VK_ENTER, KeyEvent.CTRL_DOWN_MASK, '\n'));
    assertEquals("Order", first.getSelectedElement().getName());
  }

  @Test
  public void f2OnAnAssociationOpensTheNameEditor() throws Exception {
    SwingUtilities.invokeAndWait(() -> {
      canvas.setCurrentTool(((EditorPanel3) classFrame.getContentComponent()).getShapeType("Association"));
      // The drag ends 10 pixels inside the second class, measured from the first class's origin as
      // the press at 10,10 is.
      int dx = second.getX() - first.getX() + 10, dy = second.getY() - first.getY() + 10;
      mouse(first, MouseEvent.MOUSE_PRESSED, 10, 10);
      mouse(first, MouseEvent.MOUSE_DRAGGED, dx, dy);
      mouse(first, MouseEvent.MOUSE_RELEASED, dx, dy);
      canvas.setCurrentTool(null);
    });
    Component link = (Component) canvas.getLinks2().get(0);
    SwingUtilities.invokeAndWait(() -> {
      // Ends any edit still open before F2 goes to the link itself.
      canvas.getSnapGrid().stopEditingNow();
      key(link, KeyEvent.VK_F2, 0, KeyEvent.CHAR_UNDEFINED);
    });
    assertTrue(editor().isEditing());
    // The edited element must be the link component F2 was sent to.
    assertSame(link, editor().getEditedElement());
  }
}
