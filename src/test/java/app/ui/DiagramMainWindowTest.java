/*
 * Runs user actions in a shown DiagramFrame after the application's default start. Each test's job
 * runs on the event thread through inMainWindow. While the job runs, a Swing timer answers any
 * showing dialog with No and records its title in questions, which some tests check is empty.
 * Diagrams are opened through the controller and filled by palette clicks. Menu items are reached
 * by label paths from the menu bar, a toolbar's context menu or the popup that a simulated right
 * click opens.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * In the main window the default start builds (DiagramFrame), on diagrams
 * opened as File > New Diagram does (MainController.addElement) and drawn with the palette tools:
 * the sequence diagram popup's To Collaboration Diagram opens the new diagram, its objects named;
 * View > Full Screen hides the panes and brings them back; Edit > Cut then Paste moves a class; a
 * class copied with Edit > Copy is pasted by the canvas popup's Paste, its name inside; F2
 * on a class shows the in-place name editor; a package dragged with a class inside keeps the class and asks nothing.
 * Any question that shows is answered No and recorded.
 */
public class DiagramMainWindowTest {

  /**
   * One test's body, given the shown frame and its controller. It may throw checked exceptions,
   * which inMainWindow passes back to the test thread.
   */
  interface Job {
    void run(DiagramFrame window, MainController controller) throws Exception;
  }

  /**
   * JUnit makes a new instance for each test, so this list starts empty every time.
   */
  private final List<String> questions = new ArrayList<>();

  @BeforeClass
  public static void start() {
    AppBootstrap.initApplication(true); // as the default start (AppStartup.initialize)
  }

  /**
   * The job runs synchronously on the event thread, so the timer fires only while a nested event
   * loop runs, such as a modal dialog's. That is exactly when a question needs answering. Checked
   * exceptions are kept in the array and rethrown on the test thread. The finally block stops the
   * timer and disposes the frame whether the job ends normally, throws an exception or fails an
   * assertion.
   */
  private void inMainWindow(Job job) throws Exception {
    Exception[] failure = new Exception[1];
    SwingUtilities.invokeAndWait(() -> {
      DiagramFrame frame = new DiagramFrame();
      Timer answer = new Timer(200, e -> {
        for (Window w : Window.getWindows())
          if (w instanceof JDialog && w.isShowing()) {
            questions.add(((JDialog) w).getTitle());
            no((JDialog) w).doClick();
          }
      });
      try {
        frame.setSize(1000, 800);
        frame.setVisible(true);
        answer.start();
        job.run(frame, frame.getController());
      } catch (Exception e) {
        failure[0] = e;
      } finally {
        answer.stop();
        frame.dispose();
      }
    });
    if (failure[0] != null)
      throw failure[0];
  }

  /**
   * Depth-first search for a button labelled exactly "No". It returns null when the container has
   * none.
   */
  private static javax.swing.AbstractButton no(java.awt.Container c) {
    for (Component k : c.getComponents()) {
      if (k instanceof javax.swing.AbstractButton && "No".equals(((javax.swing.AbstractButton) k).getText()))
        return (javax.swing.AbstractButton) k;
      if (k instanceof java.awt.Container && no((java.awt.Container) k) != null)
        return no((java.awt.Container) k);
    }
    return null;
  }

  /**
   * Drags carry the left-button mask. Button 3 events carry the meta modifier and are flagged as
   * popup triggers, the way a right click arrives. Other events carry no modifiers.
   */
  private static void send(Component c, int id, int x, int y, int button) {
    int mods = id == MouseEvent.MOUSE_DRAGGED ? MouseEvent.BUTTON1_DOWN_MASK : button == 3 ? MouseEvent.META_DOWN_MASK : 0;
    c.dispatchEvent(new MouseEvent(c, id, 0L, mods, x, y, 1, button == 3, button));
  }

  private static void click(Component c, int x, int y) {
    send(c, MouseEvent.MOUSE_PRESSED, x, y, 1);
    send(c, MouseEvent.MOUSE_RELEASED, x, y, 1);
  }

  /**
   * One intermediate drag at the midpoint, then the end point. All coordinates are relative to the
   * component that is pressed.
   */
  private static void drag(Component c, int x1, int y1, int x2, int y2) {
    send(c, MouseEvent.MOUSE_PRESSED, x1, y1, 1);
    send(c, MouseEvent.MOUSE_DRAGGED, (x1 + x2) / 2, (y1 + y2) / 2, 1);
    send(c, MouseEvent.MOUSE_DRAGGED, x2, y2, 1);
    send(c, MouseEvent.MOUSE_RELEASED, x2, y2, 1);
  }

  private static ComponentInternalFrame open(MainController controller, String type) {
    return (ComponentInternalFrame) controller.addElement(type, true);
  }

  /**
   * Returns the canvas's last node, relying on the click having appended the new shape at the end
   * of the node list.
   */
  private static DiagramShape place(ComponentInternalFrame frame, String type, int x, int y) {
    DiagramCanvas canvas = frame.getEditor();
    canvas.setCurrentTool(((EditorPanel3) frame.getContentComponent()).getShapeType(type));
    click(canvas, x, y);
    return (DiagramShape) canvas.getNodes().lastElement();
  }

  /**
   * Follows the labels one level at a time. A menu's sub-element is its popup menu, so the popup
   * is unwrapped before matching item texts. For example, "File", "Print Diagram" goes from the
   * menu bar to the File menu, then through its popup to the item. If several items share a label,
   * the last one wins. A missing label fails with that label in the message.
   */
  private static JMenuItem menu(MenuElement from, String... path) {
    MenuElement cur = from;
    for (String label : path) {
      MenuElement next = null;
      for (MenuElement e : cur.getSubElements()) {
        for (MenuElement f : e instanceof JPopupMenu ? e.getSubElements() : new MenuElement[] {e})
          if (f instanceof JMenuItem && label.equals(((JMenuItem) f).getText()))
            next = f;
      }
      assertNotNull("no menu item " + label, next);
      cur = next;
    }
    return (JMenuItem) cur;
  }

  private static JMenuItem menu(DiagramFrame window, String... path) {
    return menu(window.getJMenuBar(), path);
  }

  @Test
  public void toCollaborationDiagramOpensTheNewDiagram() throws Exception {
    inMainWindow((window, controller) -> {
      ComponentInternalFrame frame = open(controller, "SequenceDiagram");
      DiagramShape first = place(frame, "SequenceObject", 40, 40);
      DiagramShape second = place(frame, "SequenceObject", 300, 40);
      DiagramCanvas canvas = frame.getEditor();
      canvas.setCurrentTool(((EditorPanel3) frame.getContentComponent()).getShapeType("SequenceMessage"));
      // The message is dragged from the first object's centre line at y 100 to the same height on
      // the second. The end x is shifted by the gap between the two objects because the
      // coordinates are relative to first.
      int fx = first.getWidth() / 2;
      drag(first, fx, 100, fx + second.getX() - first.getX(), 100);
      canvas.setCurrentTool(null);
      // A right click on empty canvas with no tool active opens the diagram popup, which then
      // heads the menu selection path.
      send(canvas, MouseEvent.MOUSE_PRESSED, 500, 300, 3);
      send(canvas, MouseEvent.MOUSE_RELEASED, 500, 300, 3);
      MenuElement popup = MenuSelectionManager.defaultManager().getSelectedPath()[0];
      menu(popup, "To Collaboration Diagram").doClick();
      AbstractDiagram collaboration = controller.getProject().getCurrentDocument().getDiagramType("CollaborationDiagram").getDiagram(0);
      ManagedInternalFrame opened = controller.getDiagramManager().findFrame(collaboration);
      assertNotNull("the new diagram has its window", opened);
      List<String> names = new ArrayList<>();
      for (Object n : ((ComponentInternalFrame) opened).getEditor().getNodes())
        if (n instanceof AttributesCompartment)
          names.add(((ShapeView) n).getLabelView().getText());
      // Sorting makes the check independent of the order in which the collaboration diagram lists
      // its nodes.
      names.sort(null);
      assertEquals("the objects show their names", java.util.Arrays.asList(first.getName(), second.getName()), names);
    });
  }

  @Test
  public void fileMenuPrintDiagramOpensThePrintView() throws Exception {
    inMainWindow((window, controller) -> {
      open(controller, "ClassDiagram");
      menu(window, "File", "Print Diagram").doClick();
      assertTrue(controller.getFrameManager().getPrintView().isShowing());
    });
  }

  @Test
  public void fullScreenHidesThePanesAndBringsThemBack() throws Exception {
    inMainWindow((window, controller) -> {
      open(controller, "ClassDiagram");
      SplitDiagramPane panes = controller.getPreferences();
      assertTrue(panes.isInnerLeftShown() && panes.isInnerRightShown() && panes.isOuterRightShown());
      JMenuItem full = menu(window, "View", "Full Screen");
      full.doClick();
      assertFalse(panes.isInnerLeftShown() || panes.isInnerRightShown() || panes.isOuterRightShown());
      full.doClick();
      assertTrue(panes.isInnerLeftShown() && panes.isInnerRightShown() && panes.isOuterRightShown());
    });
  }

  @Test
  public void cutThenPasteMovesTheClass() throws Exception {
    inMainWindow((window, controller) -> {
      ComponentInternalFrame frame = open(controller, "ClassDiagram");
      DiagramShape order = place(frame, "Class", 40, 40);
      place(frame, "Class", 300, 40);
      DiagramCanvas canvas = frame.getEditor();
      canvas.setCurrentTool(null);
      ModelElement5 model = ((ShapeView) order).getSelectedElement();
      // Clicking inside the class at (10, 10) with no tool selects it for Cut.
      click(order, 10, 10);
      menu(window, "Edit", "Cut").doClick();
      menu(window, "Edit", "Paste").doClick();
      assertEquals(2, canvas.getNodes().size());
      assertFalse("the cut view is gone", canvas.getNodes().contains(order));
      int shown = 0;
      // The pasted view must show the very model element that was cut, not a copy of it.
      for (Object n : canvas.getNodes())
        if (((ShapeView) n).getSelectedElement() == model)
          shown++;
      assertEquals("the pasted view shows the cut class", 1, shown);
      assertEquals(2, controller.getProject().getCurrentView().countByName("Class"));
      // A cut followed by a paste must not raise a deletion question; any dialog would have been
      // answered No and recorded here.
      assertEquals("no delete question", new ArrayList<String>(), questions);
    });
  }

  @Test
  public void copyThenCanvasPopupPasteAddsTheNamedClass() throws Exception {
    inMainWindow((window, controller) -> {
      ComponentInternalFrame frame = open(controller, "ClassDiagram");
      DiagramShape order = place(frame, "Class", 40, 40);
      DiagramCanvas canvas = frame.getEditor();
      canvas.setCurrentTool(null);
      click(order, 10, 10);
      menu(window, "Edit", "Copy", "Copy within VP-UML").doClick();
      send(canvas, MouseEvent.MOUSE_PRESSED, 500, 300, 3);
      send(canvas, MouseEvent.MOUSE_RELEASED, 500, 300, 3);
      menu(MenuSelectionManager.defaultManager().getSelectedPath()[0], "Paste").doClick();
      assertEquals(2, canvas.getNodes().size());
      ShapeView pasted = (ShapeView) canvas.getNodes().lastElement();
      assertEquals("Class", pasted.getLabelView().getText());
      // The label must be a child of the pasted shape itself, not of the canvas or another view.
      assertSame("the name shows inside the pasted class", pasted, pasted.getLabelView().getParent());
    });
  }

  @Test
  public void f2ShowsTheNameEditor() throws Exception {
    inMainWindow((window, controller) -> {
      ComponentInternalFrame frame = open(controller, "ClassDiagram");
      DiagramShape shape = place(frame, "Class", 40, 40);
      DiagramCanvas canvas = frame.getEditor();
      canvas.setCurrentTool(null);
      // Ends any name edit left from placing the class, so the next assertion sees only the effect
      // of the click.
      canvas.getSnapGrid().stopEditingNow();
      click(shape, 10, 10);
      assertFalse(canvas.getSnapGrid().isEditing());
      shape.dispatchEvent(new KeyEvent(shape, KeyEvent.KEY_PRESSED, 0L, 0, KeyEvent.VK_F2, KeyEvent.CHAR_UNDEFINED));
      InlineNameEditor editor = canvas.getSnapGrid();
      assertTrue(editor.isEditing());
      assertSame(shape, editor.getEditedElement());
      assertEquals("Class", editor.getText());
    });
  }

  @Test
  public void packageMovedWithAClassInsideKeepsItAndAsksNothing() throws Exception {
    inMainWindow((window, controller) -> {
      ComponentInternalFrame frame = open(controller, "ClassDiagram");
      DiagramShape pkg = place(frame, "Package", 100, 100);
      // The class is placed 20 px right of and 40 px below the package's corner, inside it.
      DiagramShape cls = place(frame, "Class", pkg.getX() + 20, pkg.getY() + 40);
      DiagramCanvas canvas = frame.getEditor();
      canvas.setCurrentTool(null);
      int x = cls.getX();
      // Pressing at (5, 5) on the package and releasing at (45, 25) moves it by 40 px right and 20
      // px down, so the class inside should move right too.
      drag(pkg, 5, 5, 45, 25);
      assertTrue("the class stays on the diagram", canvas.getNodes().contains(cls));
      assertTrue("and moves with its package", cls.getX() > x);
      assertEquals("no delete question", new ArrayList<String>(), questions);
    });
  }

  /**
   * Typed depth-first search over children only, not the starting container. It returns the first
   * match or null.
   */
  private static <T> T find(java.awt.Container c, Class<T> type) {
    for (Component k : c.getComponents()) {
      if (type.isInstance(k))
        return type.cast(k);
      if (k instanceof java.awt.Container && find((java.awt.Container) k, type) != null)
        return find((java.awt.Container) k, type);
    }
    return null;
  }

  /** The copy button's Copy to System Clipboard as Image leaves the copied class where it was. */
  @Test
  public void copyAsImageLeavesTheClassInPlace() throws Exception {
    // The copy action option is read here and put back in finally, even if the job fails, so this
    // test leaves the option as it found it.
    String action = OptionsManager.getInstance().getUIOptions().getCopyAction();
    try {
      inMainWindow((window, controller) -> {
        ComponentInternalFrame frame = open(controller, "ClassDiagram");
        ShapeView shape = (ShapeView) place(frame, "Class", 200, 150);
        click(shape, 10, 10);
        menu(find(window.getContentPane(), EditToolBar.class).createContextMenu(), "Copy to System Clipboard as Image").doClick();
        ShapeElement model = shape.getOwnerDiagram();
        // The view's position and its element's position are compared as "x,y" strings, so a
        // failure shows both pairs at once.
        assertEquals(shape.getX() + "," + shape.getY(), model.getX() + "," + model.getY());
      });
    } finally {
      OptionsManager.getInstance().getUIOptions().setCopyAction(action);
    }
  }
}
