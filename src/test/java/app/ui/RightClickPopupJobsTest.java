/*
 * Checks the per-element right-click popups in a live main window. inMainWindow shows a
 * DiagramFrame and runs each test body synchronously on the event thread, disposes the frame
 * afterwards and rethrows any failure on the test thread. Shapes are placed by choosing a tool and
 * dispatching a synthetic press and release, and choose opens a popup with a synthetic
 * right-click, finds the item through MenuSelectionManager's selected path and clicks it. Items
 * that open modal dialogs block inside the event thread, so answer uses a Swing Timer, whose ticks
 * still run while those dialogs pump events, to record each dialog and press a named button.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import javax.swing.AbstractButton;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import org.junit.Test;

/**
 * A right-click (BUTTON3, popup trigger) on a shape or connector drawn in the main
 * window opens the element's own popup (DiagramShape/Connector.onMousePress -> showPopup, answered
 * by ShapeView/ElementFigure through ClassRegistry5), and its items do their jobs: Format > Line,
 * Fill, Connection Point and Open Specification open their dialogs over the main window; an
 * association's Remove All Turning Point (s) straightens it; a use case's Use Case Scheduling...
 * opens the scheduling dialog, Use Case Description... shows the template's rows, Generate
 * Sequence Diagram and Generate Activity Diagram add diagrams.
 * A shape's Delete, its questions answered Yes, removes it from the diagram and the model.
 * Format > Transparent lets the canvas show through a class, a use case and a state, and unticked
 * makes them opaque again.
 */
public class RightClickPopupJobsTest {

  /**
   * Drag events carry BUTTON1_DOWN_MASK and press or release events carry no modifiers; every
   * event is a single left-button click that is never a popup trigger.
   */
  private static void send(Component c, int id, int x, int y) {
    int mods = id == MouseEvent.MOUSE_DRAGGED ? MouseEvent.BUTTON1_DOWN_MASK : 0;
    c.dispatchEvent(new MouseEvent(c, id, 0L, mods, x, y, 1, false, MouseEvent.BUTTON1));
  }

  /**
   * A press and release at the same point with the tool set creates a shape there; resetting the
   * tool to null keeps later clicks from placing more. The newest shape is the last entry in
   * getNodes.
   */
  private static DiagramShape place(ComponentInternalFrame frame, String type, int x, int y) {
    DiagramCanvas canvas = frame.getEditor();
    canvas.setCurrentTool(((EditorPanel3) frame.getContentComponent()).getShapeType(type));
    send(canvas, MouseEvent.MOUSE_PRESSED, x, y);
    send(canvas, MouseEvent.MOUSE_RELEASED, x, y);
    canvas.setCurrentTool(null);
    return (DiagramShape) canvas.getNodes().get(canvas.getNodes().size() - 1);
  }

  /** Right-clicks the component and clicks the item of the popup that opens (in its submenus too). */
  static void choose(Component c, int x, int y, String text) {
    // Clearing the selected path first keeps a menu left from an earlier choose from being taken
    // for the new popup.
    MenuSelectionManager.defaultManager().clearSelectedPath();
    c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, 0L, MouseEvent.BUTTON3_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON3));
    // Only the release is flagged as the popup trigger, while the press carries BUTTON3_DOWN_MASK,
    // so the popup must open on the release to be found.
    c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_RELEASED, 0L, 0, x, y, 1, true, MouseEvent.BUTTON3));
    // The first element of the selected path is the root popup; its submenus are searched through
    // it.
    MenuElement[] shown = MenuSelectionManager.defaultManager().getSelectedPath();
    assertTrue("no popup on " + c.getClass().getName(), shown.length > 0 && shown[0] instanceof JPopupMenu);
    JMenuItem item = find(shown[0], text);
    assertNotNull(text, item);
    ((JPopupMenu) shown[0]).setVisible(false);
    item.doClick();
  }

  /**
   * Skips JMenu entries so that a submenu sharing the item's text is not returned, yet recurses
   * into every submenu to find leaf items.
   */
  private static JMenuItem find(MenuElement menu, String text) {
    for (MenuElement e : menu.getSubElements()) {
      if (e instanceof JMenuItem && !(e instanceof JMenu) && text.equals(((JMenuItem) e).getText()))
        return (JMenuItem) e;
      JMenuItem found = find(e, text);
      if (found != null)
        return found;
    }
    return null;
  }

  /**
   * Depth-first; matches on exact button text and returns null when no button has it.
   */
  private static AbstractButton button(Container c, String text) {
    for (Component child : c.getComponents()) {
      if (child instanceof AbstractButton && text.equals(((AbstractButton) child).getText()))
        return (AbstractButton) child;
      if (child instanceof Container) {
        AbstractButton found = button((Container) child, text);
        if (found != null)
          return found;
      }
    }
    return null;
  }

  /** Answers each modal dialog that shows: notes its title and owner, lets check it, presses the button. */
  private static Timer answer(List<String> titles, Window owner, String press, java.util.function.Consumer<Dialog> check) {
    Timer timer = new Timer(200, e -> {
      for (Window w : Window.getWindows())
        if (w instanceof Dialog && w.isShowing()) {
          titles.add(((Dialog) w).getTitle() + (w.getOwner() == owner ? "" : " (other owner)"));
          if (check != null)
            check.accept((Dialog) w);
          button(w, press).doClick();
        }
    });
    timer.start();
    return timer;
  }

  /**
   * Lets test bodies throw checked exceptions, which the Runnable given to invokeAndWait cannot.
   */
  private interface Job {
    void run(DiagramFrame frame, MainController controller) throws Exception;
  }

  private static void inMainWindow(Job job) throws Exception {
    AppBootstrap.initApplication(true);
    // A one-element array carries a failure out of the lambda, to be rethrown on the test thread.
    Exception[] failed = {null};
    SwingUtilities.invokeAndWait(() -> {
      DiagramFrame frame = new DiagramFrame();
      try {
        frame.setSize(1000, 800);
        frame.setVisible(true);
        job.run(frame, frame.getController());
      } catch (Exception e) {
        failed[0] = e;
      } finally {
        // Disposed in finally so that each test leaves no frame behind, pass or fail.
        frame.dispose();
      }
    });
    if (failed[0] != null)
      throw failed[0];
  }

  @Test(timeout = 120000)
  public void formatAndSpecificationDialogs() throws Exception {
    inMainWindow((frame, controller) -> {
      ComponentInternalFrame classes = (ComponentInternalFrame) controller.addElement("ClassDiagram", true);
      DiagramShape cls = place(classes, "Class", 60, 60);
      DiagramShape pkg = place(classes, "Package", 400, 200);
      List<String> titles = new ArrayList<>();
      // Every dialog is answered with Cancel, so no setting changes.
      Timer timer = answer(titles, frame, "Cancel", null);
      try {
        // Two shapes × four items gives eight choose calls, in the order of the expected titles.
        for (DiagramShape shape : new DiagramShape[] {cls, pkg})
          for (String item : new String[] {"Line...", "Fill...", "Connection Point...", "Open Specification..."})
            choose(shape, 10, 10, item);
        // choose returns before any tick has seen this last dialog, so the listener is called
        // directly to record and cancel it before the timer stops.
        timer.getActionListeners()[0].actionPerformed(null); // the last, modeless specification
      } finally {
        timer.stop();
      }
      // One title per choose, in order, none with the other-owner suffix.
      assertEquals(java.util.Arrays.asList("Format Line", "Format Fill Color", "Select Connection Point Style", "Class Specification",
          "Format Line", "Format Fill Color", "Select Connection Point Style", "Package Specification"), titles);
    });
  }

  /** A diagram kept at a zoom off the specification's 10% steps keeps it when its specification is OKed. */
  @Test(timeout = 120000)
  public void diagramSpecificationKeepsItsZoom() throws Exception {
    inMainWindow((frame, controller) -> {
      ComponentInternalFrame classes = (ComponentInternalFrame) controller.addElement("ClassDiagram", true);
      DiagramCanvas canvas = classes.getEditor();
      canvas.getModel().setZoomRatio(0.75); // as a Rose model imported at 75% comes in
      List<String> titles = new ArrayList<>();
      Timer timer = answer(titles, frame, "OK", null);
      try {
        // A right-click on an empty part of the canvas brings up the diagram's own popup; its
        // specification is OKed by the timer.
        choose(canvas, 600, 500, "Open Specification...");
      } finally {
        timer.stop();
      }
      // Exactly one dialog is expected, so the OK must not have opened any further question.
      assertEquals(titles.toString(), 1, titles.size());
      assertEquals(0.75, canvas.getModel().getZoomRatio(), 1e-9);
    });
  }

  /** The painted pixel of the shape's body, in its middle 6 up from its bottom, and the canvas's 10 to its right. */
  static int[] bodyAndCanvas(DiagramCanvas canvas, Component shape) {
    // Paints the canvas into an off-screen RGB image and samples one row 6 px above the shape's
    // bottom: at its horizontal middle and 10 px right of its right edge. For a shape at x=100,
    // y=100 with size 80×60, that is (140,154) and (190,154).
    BufferedImage image = new BufferedImage(canvas.getWidth(), canvas.getHeight(), BufferedImage.TYPE_INT_RGB);
    Graphics2D g = image.createGraphics();
    canvas.paint(g);
    g.dispose();
    int y = shape.getY() + shape.getHeight() - 6;
    return new int[] {image.getRGB(shape.getX() + shape.getWidth() / 2, y), image.getRGB(shape.getX() + shape.getWidth() + 10, y)};
  }

  @Test(timeout = 120000)
  public void transparentShowsTheCanvas() throws Exception {
    inMainWindow((frame, controller) -> {
      for (String[] kind : new String[][] {{"ClassDiagram", "Class"}, {"UseCaseDiagram", "UseCase"}, {"StateDiagram", "State"}}) {
        ComponentInternalFrame diagram = (ComponentInternalFrame) controller.addElement(kind[0], true);
        DiagramCanvas canvas = diagram.getEditor();
        DiagramShape shape = place(diagram, kind[1], 100, 100);
        canvas.getSnapGrid().stopEditingNow();
        // The first pass ticks Transparent and the second unticks it, so each kind is checked both
        // ways.
        for (boolean transparent : new boolean[] {true, false}) {
          choose(shape, 10, 10, "Transparent");
          send(canvas, MouseEvent.MOUSE_PRESSED, 600, 500); // a click on the canvas
          send(canvas, MouseEvent.MOUSE_RELEASED, 600, 500);
          int[] pixels = bodyAndCanvas(canvas, shape);
          // Transparent passes when the body pixel equals the canvas pixel; opaque passes when
          // they differ.
          assertEquals(kind[1] + (transparent ? " transparent" : " opaque"), transparent, pixels[0] == pixels[1]);
        }
      }
    });
  }

  @Test(timeout = 120000)
  public void deleteRemovesTheShape() throws Exception {
    inMainWindow((frame, controller) -> {
      ComponentInternalFrame classes = (ComponentInternalFrame) controller.addElement("ClassDiagram", true);
      DiagramShape order = place(classes, "Class", 40, 40);
      DiagramShape item = place(classes, "Class", 300, 40);
      List<String> titles = new ArrayList<>();
      // Every confirmation is answered Yes.
      Timer timer = answer(titles, frame, "Yes", null);
      try {
        choose(order, 10, 10, "Delete");
      } finally {
        timer.stop();
      }
      // Delete asks two questions, each titled Delete.
      assertEquals(java.util.Arrays.asList("Delete", "Delete"), titles);
      // Only the second class remains on the canvas, and the next line checks the model as well.
      assertEquals(java.util.Arrays.asList(item), classes.getEditor().getNodes());
      assertEquals(1, controller.getProject().getCurrentView().countByName("Class"));
    });
  }

  @Test(timeout = 120000)
  public void presentationOptionsSetTheirOwnSetting() throws Exception {
    inMainWindow((frame, controller) -> {
      ComponentInternalFrame classes = (ComponentInternalFrame) controller.addElement("ClassDiagram", true);
      DiagramShape shape = place(classes, "Class", 40, 40);
      // The model behind the shape's view is read after both items so that their effects can be
      // checked.
      ClassProperties order = (ClassProperties) ((ShapeView) shape).getShapeModel();
      choose(shape, 10, 10, "Off"); // Visibility Style
      choose(shape, 10, 10, "Hide All Attribute and Operation"); // Show Option
      // Checked separately: the Show Option item must leave the visibility style set just before
      // it unchanged.
      assertEquals(2, order.getVisibilityStyle());
      assertEquals(10, order.getOperationType());
    });
  }

  @Test(timeout = 120000)
  public void removeAllTurningPoints() throws Exception {
    inMainWindow((frame, controller) -> {
      ComponentInternalFrame classes = (ComponentInternalFrame) controller.addElement("ClassDiagram", true);
      DiagramShape first = place(classes, "Class", 40, 40);
      DiagramShape second = place(classes, "Class", 300, 200);
      DiagramCanvas canvas = classes.getEditor();
      // With the association tool set, a drag from one class to the other draws the link.
      canvas.setCurrentTool(((EditorPanel3) classes.getContentComponent()).getShapeType("Association"));
      // The drag end is given in the first shape's coordinates so that it lands 10 px inside the
      // second shape: a first shape at (40,40) and a second at (300,200) give (270,170), that is
      // (310,210) on the canvas.
      int dx = second.getX() - first.getX() + 10, dy = second.getY() - first.getY() + 10;
      send(first, MouseEvent.MOUSE_PRESSED, 10, 10);
      send(first, MouseEvent.MOUSE_DRAGGED, dx, dy);
      send(first, MouseEvent.MOUSE_RELEASED, dx, dy);
      canvas.setCurrentTool(null);
      // The only link drawn is the first entry in getLinks2.
      ElementFigure link = (ElementFigure) canvas.getLinks2().get(0);
      Point[] path = link.getPath().toArray();
      // Each pass checks the path before applying the item: two points before Rectilinear, more
      // than two before Oblique and before Remove All Turning Point (s).
      for (String item : new String[] {"Rectilinear", "Oblique", "Remove All Turning Point (s)"}) {
        assertEquals(!item.equals("Rectilinear"), link.getPath().size() > 2); // bent by Rectilinear, kept by Oblique
        path = link.getPath().toArray();
        // Right-clicks the midpoint of the path's first segment, converted to the link's own
        // coordinates by subtracting its location; for points (50,50) and (310,210) on a link at
        // (40,40) that is (140,90).
        choose(link, (path[0].x + path[1].x) / 2 - link.getX(), (path[0].y + path[1].y) / 2 - link.getY(), item);
      }
      // Remove All Turning Point (s) leaves only the two end points.
      assertEquals(2, link.getPath().size());
    });
  }

  /**
   * Finds the template editor around the dialog's Add Item button and joins the labels in column 1
   * of its table, each followed by ';'.
   */
  private static String rows(Dialog dialog) {
    TemplateEditorPanel editor = (TemplateEditorPanel) SwingUtilities.getAncestorOfClass(TemplateEditorPanel.class,
        button(dialog, "Add Item"));
    StringBuilder labels = new StringBuilder();
    for (int i = 0; i < editor.table.getRowCount(); i++)
      labels.append(((DiagramItemData) editor.table.getValueAt(i, 1)).getLabel()).append(';');
    return labels.toString();
  }

  @Test(timeout = 120000)
  public void useCaseDescriptionAndGeneratedDiagrams() throws Exception {
    inMainWindow((frame, controller) -> {
      ComponentInternalFrame useCases = (ComponentInternalFrame) controller.addElement("UseCaseDiagram", true);
      DiagramShape withdraw = place(useCases, "UseCase", 100, 100);
      DiagramShape deposit = place(useCases, "UseCase", 400, 100);
      DiagramManager document = controller.getProject().getCurrentDocument();
      List<String> titles = new ArrayList<>();
      List<String> described = new ArrayList<>();
      // The check runs before OK is pressed, so the description's rows are read while its dialog
      // is still open.
      Timer timer = answer(titles, frame, "OK", d -> {
        if ("Use Case Description".equals(d.getTitle()))
          described.add(rows(d));
      });
      try {
        // Two use cases × four items; the diagram counts below are expected to come to one of each
        // kind per use case.
        for (DiagramShape useCase : new DiagramShape[] {withdraw, deposit}) {
          choose(useCase, 20, 20, "Use Case Scheduling...");
          choose(useCase, 20, 20, "Use Case Description...");
          choose(useCase, 20, 20, "Generate Sequence Diagram");
          choose(useCase, 20, 20, "Generate Activity Diagram");
        }
      } finally {
        timer.stop();
      }
      assertEquals(2, described.size());
      for (String rows : described)
        assertTrue(rows, rows.startsWith("Author;Preconditions;"));
      // Each Generate item adds one diagram of its kind, two use cases giving two of each.
      assertEquals(2, document.countByType("SequenceDiagram"));
      assertEquals(2, document.countByType("ActivityDiagram"));
      assertTrue(titles.toString(), titles.contains("Generate Activity Diagram"));
      // The scheduling dialog opens once per use case, so its title is recorded exactly twice.
      assertEquals(titles.toString(), 2, java.util.Collections.frequency(titles, "Use Case Scheduling"));
    });
  }
}
