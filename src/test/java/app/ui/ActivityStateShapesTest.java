/*
 * Exercises shapes on new activity and state diagrams through synthetic mouse events and popup
 * menus. Every test but one runs inside inNewDiagram, which opens a visible main frame, adds a
 * diagram of the given type, runs the job on the event thread and disposes the frame afterwards.
 * Shapes are placed by clicking a palette button or setting a tool, then pressing and releasing on
 * the canvas. Popups are read with a right-click and a walk by item labels. The lane-renaming test
 * opens a modal specification dialog, so it builds its frame itself and polls from the test
 * thread.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;
import org.junit.Test;

/**
 * Shapes placed from the palettes of diagrams opened in the main window (File > New Diagram:
 * MainController.addElement): a Swimlane on an activity diagram takes its tool's width
 * (SwimLaneDiagram's minimum size) and its header cell above the canvas shows its name over that
 * width; a Dynamic Choice Point on a state diagram is placed without loading a class by its
 * display name (DynamicPointNode gives that text as its stereotype, not as its controller class).
 * A placed Concurrent State starts with three regions, so its popup's Remove Region lists them
 * (RegionSplitter adds them with ConcurrentState.add), and Edit > Undo puts
 * it back after a drag (its view has ShapeView's undo in ClassRegistry6); each of a State's
 * popup items Presentation Options > Action Compartment and Internal Transition Compartment hides
 * its own compartment; a state's popup Delete asks and deletes it (ShapeView.confirmDelete, as a
 * transition's popup Delete does).
 */
public class ActivityStateShapesTest {

  static void send(Component c, int id, int x, int y) {
    int mods = id == MouseEvent.MOUSE_DRAGGED ? MouseEvent.BUTTON1_DOWN_MASK : 0;
    c.dispatchEvent(new MouseEvent(c, id, 0L, mods, x, y, 1, false, MouseEvent.BUTTON1));
  }

  /** The palette button of the tool with this title. */
  static AbstractButton paletteButton(Container c, String title) {
    for (Component k : c.getComponents()) {
      // A palette button is a SelectableItem whose tool's title matches; an item without a tool is
      // passed over.
      if (k instanceof SelectableItem && ((SelectableItem) k).getTool() != null && title.equals(((SelectableItem) k).getTool().getTitle()))
        return (AbstractButton) k;
      // A match in a nested container is found again by a second call, which returns the same
      // button.
      if (k instanceof Container && paletteButton((Container) k, title) != null)
        return paletteButton((Container) k, title);
    }
    return null;
  }

  /**
   * Lets a test body throw checked exceptions, which a Runnable cannot.
   */
  interface Job {
    void run(ComponentInternalFrame diagram) throws Exception;
  }

  static void inNewDiagram(String type, Job job) throws Exception {
    AppBootstrap.initApplication(true);
    // A checked failure is kept here and rethrown after invokeAndWait; assertion errors surface
    // through invokeAndWait itself.
    Exception[] failure = new Exception[1];
    SwingUtilities.invokeAndWait(() -> {
      DiagramFrame frame = new DiagramFrame();
      try {
        frame.setSize(1000, 800);
        frame.setVisible(true);
        job.run((ComponentInternalFrame) frame.getController().addElement(type, true));
      } catch (Exception e) {
        failure[0] = e;
      } finally {
        // The frame is disposed even when the job fails, so no window is left behind for the next
        // test.
        frame.dispose();
      }
    });
    if (failure[0] != null)
      throw failure[0];
  }

  /** Clicks the tool's palette button, then presses and releases on the canvas. */
  static ShapeView place(ComponentInternalFrame diagram, String tool, int x, int y) {
    DiagramCanvas canvas = diagram.getEditor();
    paletteButton((Container) diagram.getContentComponent(), tool).doClick();
    send(canvas, MouseEvent.MOUSE_PRESSED, x, y);
    send(canvas, MouseEvent.MOUSE_RELEASED, x, y);
    // The placed shape is taken to be the last node of the canvas.
    return (ShapeView) canvas.getNodes().lastElement();
  }

  /** Right-clicks the shape and returns the item of its popup under the labels. */
  static JMenuItem popupItem(Component shape, String... labels) {
    MenuSelectionManager.defaultManager().clearSelectedPath();
    // A right-click at (10,10) in the shape's own coordinates; the release carries popupTrigger.
    shape.dispatchEvent(new MouseEvent(shape, MouseEvent.MOUSE_PRESSED, 0L, MouseEvent.BUTTON3_DOWN_MASK, 10, 10, 1, false, MouseEvent.BUTTON3));
    shape.dispatchEvent(new MouseEvent(shape, MouseEvent.MOUSE_RELEASED, 0L, 0, 10, 10, 1, true, MouseEvent.BUTTON3));
    MenuElement at = MenuSelectionManager.defaultManager().getSelectedPath()[0];
    ((JPopupMenu) at).setVisible(false);
    // Each label is matched among the current element's items, a JMenu's through its popup. For
    // "Presentation Options" then "Action Compartment", the popup yields that JMenu and its popup
    // yields the item. The last match wins, and a missing label leaves null.
    for (String label : labels) {
      MenuElement found = null;
      for (MenuElement e : (at instanceof JMenu ? ((JMenu) at).getPopupMenu() : at).getSubElements())
        if (label.equals(((JMenuItem) e).getText()))
          found = e;
      at = found;
    }
    return (JMenuItem) at;
  }

  /** The lane's cell in the header bar above the canvas, or null. */
  static ResizableDiagramPane headerCell(ComponentInternalFrame diagram, ShapeView lane) {
    ResizableDiagramPane header = null;
    // Only direct children of the content pane are checked for the ColumnHeaderBar, and each of
    // its children must be a ResizableDiagramPane. The last cell showing the lane wins, or null is
    // returned if there is none.
    for (Component k : ((Container) diagram.getContentComponent()).getComponents())
      if (k instanceof ColumnHeaderBar)
        for (Component cell : ((Container) k).getComponents())
          if (((ResizableDiagramPane) cell).getShape() == lane)
            header = (ResizableDiagramPane) cell;
    return header;
  }

  @Test(timeout = 120000)
  public void aSwimlaneHasItsWidthAndANamedHeader() throws Exception {
    inNewDiagram("ActivityDiagram", diagram -> {
      ShapeView lane = place(diagram, "ActivitySwimLane", 200, 150);
      assertEquals("ActivitySwimLane", lane.getShapeName());
      assertTrue("lane " + lane.getBounds(), lane.getWidth() > 0);
      ResizableDiagramPane header = headerCell(diagram, lane);
      assertNotNull("no header cell for the lane", header);
      assertEquals("SwimLane", lane.getName());
      // The header cell must match the lane exactly in text, x and width.
      assertEquals(lane.getName(), header.getText());
      assertEquals(lane.getX(), header.getX());
      assertEquals(lane.getWidth(), header.getWidth());
    });
  }

  /**
   * A lane renamed in its specification (Open Specification... from its popup) shows the new name
   * in its header cell: StereotypeController fires the lane's state change (NameChangeHandler) on a
   * "name" event, as it does when it takes the element.
   */
  @Test(timeout = 120000)
  public void aLaneRenamedInItsSpecificationRenamesItsHeaderCell() throws Exception {
    AppBootstrap.initApplication(true);
    DiagramFrame[] frame = new DiagramFrame[1];
    // at[0] holds the diagram frame and at[1] the placed lane; both are filled on the event thread
    // for the later steps.
    Object[] at = new Object[2];
    try {
      SwingUtilities.invokeAndWait(() -> {
        frame[0] = new DiagramFrame();
        frame[0].setSize(1000, 800);
        frame[0].setVisible(true);
        at[0] = frame[0].getController().addElement("ActivityDiagram", true);
        at[1] = place((ComponentInternalFrame) at[0], "ActivitySwimLane", 200, 150);
      });
      // Opened later, since the specification dialog is modal and would block invokeAndWait.
      SwingUtilities.invokeLater(() -> popupItem((Component) at[1], "Open Specification...").doClick());
      Window spec = null;
      // Up to 300 scans with a 100 ms sleep after each, about 30 s, looking for a showing
      // EditorDialog owned by the main frame.
      for (int i = 0; i < 300 && spec == null; i++, Thread.sleep(100))
        for (Window w : Window.getWindows())
          if (w instanceof EditorDialog && w.isShowing() && w.getOwner() == frame[0])
            spec = w;
      Window dialog = spec;
      SwingUtilities.invokeAndWait(() -> {
        // The dialog's first text field is taken to be the name field.
        PrintPreviewTest.findAll(dialog, JTextField.class).get(0).setText("Sales");
        PrintPreviewTest.findAll(dialog, JButton.class).stream().filter(b -> "OK".equals(b.getText())).findFirst().get().doClick();
      });
      // Read on the event thread, after OK has been handled there.
      SwingUtilities.invokeAndWait(() -> assertEquals("Sales", headerCell((ComponentInternalFrame) at[0], (ShapeView) at[1]).getText()));
    } finally {
      // Always disposed, since this test builds its frame outside inNewDiagram.
      SwingUtilities.invokeAndWait(() -> frame[0].dispose());
    }
  }

  /**
   * ActivityDiagramView hangs its lane listener on each lane it adds (not on the lanes it removes),
   * so pressing a lane's header cell lines the lanes up from x = 0, each starting where the one
   * before ends (one pixel of overlap, or none once snapped to the grid).
   */
  @Test(timeout = 120000)
  public void twoPlacedSwimlanesLineUpSideBySide() throws Exception {
    inNewDiagram("ActivityDiagram", diagram -> {
      ShapeView first = place(diagram, "ActivitySwimLane", 200, 150);
      ShapeView second = place(diagram, "ActivitySwimLane", 500, 150);
      ResizableDiagramPane cell = headerCell(diagram, second);
      // Pressing and releasing the second lane's header cell starts the lining up.
      send(cell, MouseEvent.MOUSE_PRESSED, cell.getWidth() / 2, cell.getHeight() / 2);
      send(cell, MouseEvent.MOUSE_RELEASED, cell.getWidth() / 2, cell.getHeight() / 2);
      assertEquals("first lane " + first.getBounds(), 0, first.getX());
      assertEquals(0, second.getY());
      // One pixel of slack for the overlap: with a first lane 150 wide, the second lane may start
      // at 149, 150 or 151.
      assertTrue("second lane " + second.getBounds(), Math.abs(second.getX() - first.getWidth()) <= 1);
      // The header cell moves with its lane.
      assertEquals(second.getX(), cell.getX());
    });
  }

  /**
   * Three lanes placed at x 700, 100 and 400 line up in the order of their places: the sort of
   * ActivityDiagramView.sortByX keeps the least x of the rest as it swaps lanes.
   */
  @Test(timeout = 120000)
  public void threeSwimlanesLineUpInTheOrderOfTheirPlaces() throws Exception {
    inNewDiagram("ActivityDiagram", diagram -> {
      // Placed at x 700, 100 and 400 in that order, so the node order differs from the x order.
      ShapeView right = place(diagram, "ActivitySwimLane", 700, 150);
      ShapeView left = place(diagram, "ActivitySwimLane", 100, 150);
      ShapeView middle = place(diagram, "ActivitySwimLane", 400, 150);
      ResizableDiagramPane cell = headerCell(diagram, left);
      send(cell, MouseEvent.MOUSE_PRESSED, cell.getWidth() / 2, cell.getHeight() / 2);
      send(cell, MouseEvent.MOUSE_RELEASED, cell.getWidth() / 2, cell.getHeight() / 2);
      assertEquals("left lane " + left.getBounds(), 0, left.getX());
      // Only the relative order is checked, not the exact positions.
      assertTrue("middle " + middle.getBounds() + " right " + right.getBounds(), left.getX() < middle.getX() && middle.getX() < right.getX());
    });
  }

  @Test(timeout = 120000)
  public void aDynamicChoicePointIsPlacedWithoutAClassNotFound() throws Exception {
    inNewDiagram("StateDiagram", diagram -> {
      // System.err is swapped for a buffer during placement only, and restored in finally so later
      // output is not lost.
      PrintStream err = System.err;
      ByteArrayOutputStream log = new ByteArrayOutputStream();
      System.setErr(new PrintStream(log, true));
      ShapeView point;
      try {
        point = place(diagram, "DynamicPoint", 200, 150);
      } finally {
        System.setErr(err);
      }
      assertEquals("DynamicPoint", point.getShapeName());
      // The captured log is the failure message, so it shows the full error if the class lookup
      // fails.
      assertFalse(log.toString(), log.toString().contains("ClassNotFoundException"));
    });
  }

  @Test(timeout = 120000)
  public void aConcurrentStateStartsWithRegionsToRemove() throws Exception {
    inNewDiagram("StateDiagram", diagram -> {
      DiagramCanvas canvas = diagram.getEditor();
      // The tool is set directly from EditorPanel3 rather than through a palette button.
      canvas.setCurrentTool(((EditorPanel3) diagram.getContentComponent()).getShapeType("ConcurrentState"));
      send(canvas, MouseEvent.MOUSE_PRESSED, 200, 150);
      send(canvas, MouseEvent.MOUSE_RELEASED, 200, 150);
      JMenu remove = (JMenu) popupItem((Component) canvas.getNodes().lastElement(), "Remove Region");
      assertTrue("Remove Region is enabled", remove.isEnabled());
      // The menu is selected first, as a user opening it would do, before its items are counted.
      remove.setSelected(true);
      assertEquals(3, remove.getItemCount());
    });
  }

  @Test(timeout = 120000)
  public void aConcurrentStateDraggedIsPutBackByUndo() throws Exception {
    inNewDiagram("StateDiagram", diagram -> {
      DiagramCanvas canvas = diagram.getEditor();
      canvas.setCurrentTool(((EditorPanel3) diagram.getContentComponent()).getShapeType("ConcurrentState"));
      send(canvas, MouseEvent.MOUSE_PRESSED, 200, 150);
      send(canvas, MouseEvent.MOUSE_RELEASED, 200, 150);
      ShapeView state = (ShapeView) canvas.getNodes().lastElement();
      // Bounds after placing, kept for comparison after the drag and again after Undo.
      java.awt.Rectangle drawn = state.getBounds();
      // A press at (10,10) and drags through (50,40) to (90,70) move the state by 80 x 60 in its
      // own coordinates, if it follows the mouse.
      send(state, MouseEvent.MOUSE_PRESSED, 10, 10);
      send(state, MouseEvent.MOUSE_DRAGGED, 50, 40);
      send(state, MouseEvent.MOUSE_DRAGGED, 90, 70);
      send(state, MouseEvent.MOUSE_RELEASED, 90, 70);
      assertNotEquals(drawn, state.getBounds());
      DiagramFrame frame = (DiagramFrame) SwingUtilities.getWindowAncestor(canvas);
      // Every top-level menu is cast to JMenu, and Edit > Undo is clicked wherever it is found.
      for (MenuElement m : frame.getJMenuBar().getSubElements())
        if ("Edit".equals(((JMenu) m).getText()))
          for (Component item : ((JMenu) m).getMenuComponents())
            if (item instanceof JMenuItem && "Undo".equals(((JMenuItem) item).getText()))
              ((JMenuItem) item).doClick();
      // Undo must give back the exact rectangle, both position and size.
      assertEquals(drawn, state.getBounds());
    });
  }

  @Test(timeout = 120000)
  public void eachCompartmentItemHidesItsOwnCompartment() throws Exception {
    inNewDiagram("StateDiagram", diagram -> {
      ShapeView state = place(diagram, "State", 200, 150);
      // Each item is checked at first, clicked once and then unchecked. A fresh popup is opened
      // for every read, so each read sees the state after the last click.
      for (String item : new String[] {"Action Compartment", "Internal Transition Compartment"}) {
        assertTrue(item, popupItem(state, "Presentation Options", item).isSelected());
        popupItem(state, "Presentation Options", item).doClick();
        assertFalse(item, popupItem(state, "Presentation Options", item).isSelected());
      }
    });
  }
}
