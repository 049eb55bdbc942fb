/*
 * Drives the activity-diagram editor with synthetic mouse events: helpers place shapes with a
 * tool, connect them by a drag and pick popup items by a right-click, all on the event thread. The
 * test gives an action state a collaboration sub-diagram with two objects, a link and a message,
 * then runs Create New Scenario. That dialog is modal, so a Swing Timer, which still fires inside
 * the dialog's nested event loop, fills and confirms it before the sequence diagram is checked.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import org.junit.Test;

/**
 * An action state's popup (umlui.xml's ActionState popup, SubdiagramMenuItem ->
 * CreateMenuBuilder) creates a collaboration diagram as its sub-diagram; the activity diagram's
 * popup Scenario > Create New Scenario offers it in the Create Scenario dialog (over the main
 * window) beside the action state's name, and OK opens the scenario's sequence diagram with the
 * collaboration's lifelines and message.
 */
public class ActivityScenarioTest {

  private static void send(Component c, int id, int x, int y) {
    // Only drags carry the left-button down mask, the held-button state a drag reports; presses
    // and releases are sent with no modifiers.
    int mods = id == MouseEvent.MOUSE_DRAGGED ? MouseEvent.BUTTON1_DOWN_MASK : 0;
    c.dispatchEvent(new MouseEvent(c, id, 0L, mods, x, y, 1, false, MouseEvent.BUTTON1));
  }

  private static DiagramShape place(ComponentInternalFrame frame, String type, int x, int y) {
    DiagramCanvas canvas = frame.getEditor();
    canvas.setCurrentTool(((EditorPanel3) frame.getContentComponent()).getShapeType(type));
    send(canvas, MouseEvent.MOUSE_PRESSED, x, y);
    send(canvas, MouseEvent.MOUSE_RELEASED, x, y);
    canvas.setCurrentTool(null);
    canvas.getSnapGrid().stopEditingNow(); // the new shape's name editor closed, as by Enter
    // Relies on the new shape being appended last to the canvas's node list.
    return (DiagramShape) canvas.getNodes().get(canvas.getNodes().size() - 1);
  }

  /** Drags the connector tool from the middle of one shape to the middle of the other. */
  private static void connect(ComponentInternalFrame frame, String type, DiagramShape from, DiagramShape to) {
    DiagramCanvas canvas = frame.getEditor();
    canvas.setCurrentTool(((EditorPanel3) frame.getContentComponent()).getShapeType(type));
    int x = from.getWidth() / 2, y = from.getHeight() / 2;
    // Offsets are in the from shape's own coordinates. A 40x30 shape at (60,40) and an 80x40 one
    // at (60,200) give x=20, y=15, dx=0+40=40 and dy=160+20=180, so the drag goes through (20,15),
    // (30,97) and (40,180).
    int dx = to.getX() - from.getX() + to.getWidth() / 2, dy = to.getY() - from.getY() + to.getHeight() / 2;
    send(from, MouseEvent.MOUSE_PRESSED, x, y);
    send(from, MouseEvent.MOUSE_DRAGGED, (x + dx) / 2, (y + dy) / 2);
    send(from, MouseEvent.MOUSE_DRAGGED, dx, dy);
    send(from, MouseEvent.MOUSE_RELEASED, dx, dy);
    canvas.setCurrentTool(null);
  }

  /** Right-clicks the component and clicks the item of the popup that opens (in its submenus too). */
  private static void choose(Component c, int x, int y, String text) {
    MenuSelectionManager.defaultManager().clearSelectedPath();
    c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, 0L, MouseEvent.BUTTON3_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON3));
    // The release sets popupTrigger, so a listener that opens the popup on release sees a
    // right-click.
    c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_RELEASED, 0L, 0, x, y, 1, true, MouseEvent.BUTTON3));
    MenuElement[] shown = MenuSelectionManager.defaultManager().getSelectedPath();
    assertTrue("no popup on " + c.getClass().getName(), shown.length > 0 && shown[0] instanceof JPopupMenu);
    JMenuItem item = find(shown[0], text);
    assertNotNull(text, item);
    ((JPopupMenu) shown[0]).setVisible(false);
    item.doClick();
  }

  /** Finds the item, opening (selecting) each submenu first, as its items fill on opening. */
  private static JMenuItem find(MenuElement menu, String text) {
    for (MenuElement e : menu.getSubElements()) {
      if (e instanceof JMenu)
        ((JMenu) e).setSelected(true);
      // Only plain items match; a JMenu with the same text is descended into instead.
      if (e instanceof JMenuItem && !(e instanceof JMenu) && text.equals(((JMenuItem) e).getText()))
        return (JMenuItem) e;
      JMenuItem found = find(e instanceof JMenu ? ((JMenu) e).getPopupMenu() : e, text);
      if (found != null)
        return found;
    }
    return null;
  }

  /**
   * Depth-first search that returns the first component of the type, checking a parent before its
   * children, or null if none is found.
   */
  private static <T> T child(Container c, Class<T> type) {
    for (Component k : c.getComponents()) {
      if (type.isInstance(k))
        return type.cast(k);
      if (k instanceof Container) {
        T found = child((Container) k, type);
        if (found != null)
          return found;
      }
    }
    return null;
  }

  private static JButton ok(Container c) {
    for (Component k : c.getComponents()) {
      if (k instanceof JButton && "OK".equals(((JButton) k).getText()))
        return (JButton) k;
      if (k instanceof Container) {
        JButton found = ok((Container) k);
        if (found != null)
          return found;
      }
    }
    return null;
  }

  private static String cell(JTable table, int row, int column) {
    // Reads the text the cell's renderer would paint, so the check sees the displayed name; the
    // renderer must be a JLabel for the cast to work.
    return ((JLabel) table.prepareRenderer(table.getCellRenderer(row, column), row, column)).getText();
  }

  @Test(timeout = 120000)
  public void subDiagramCollaborationMakesTheScenario() throws Exception {
    AppBootstrap.initApplication(true);
    // Checked exceptions are kept here and rethrown after invokeAndWait; assertion errors reach
    // the test as the InvocationTargetException that invokeAndWait throws.
    Exception[] failed = {null};
    SwingUtilities.invokeAndWait(() -> {
      DiagramFrame frame = new DiagramFrame();
      try {
        frame.setSize(1000, 800);
        frame.setVisible(true);
        MainController controller = frame.getController();
        ComponentInternalFrame activity = (ComponentInternalFrame) controller.addElement("ActivityDiagram", true);
        DiagramShape initial = place(activity, "InitialState", 60, 40);
        DiagramShape pay = place(activity, "ActionState", 60, 200);
        DiagramShape end = place(activity, "FinalState", 60, 400);
        connect(activity, "Transition", initial, pay);
        connect(activity, "Transition", pay, end);
        // The name is set on the model element behind the shape, which the scenario dialog later
        // shows in row 0.
        ModelElement5 state = ((ShapeView) pay).getSelectedElement();
        state.setName("Pay");

        // the action state's own popup gives it a collaboration diagram, which opens
        choose(pay, 20, 15, "Create Collaboration Diagram");
        AbstractDiagram[] subs = state.getSubdiagrams();
        assertEquals(1, subs.length);
        AbstractDiagram collaboration = subs[0];
        assertEquals("CollaborationDiagram", collaboration.getTypeName());
        ComponentInternalFrame drawn = (ComponentInternalFrame) controller.getDiagramManager().findFrame(collaboration);
        assertNotNull(drawn);
        DiagramShape first = place(drawn, "CollaborationObject", 40, 100);
        DiagramShape second = place(drawn, "CollaborationObject", 400, 100);
        connect(drawn, "CollaborationLink", first, second);
        // The message goes midway across the gap, at the first object's vertical middle. A first
        // object spanning x 40 to 120 and a second object at 400 give x = (40+80+400)/2 = 260.
        place(drawn, "CollaborationMessageTo", (first.getX() + first.getWidth() + second.getX()) / 2,
            first.getY() + first.getHeight() / 2);
        // The name "order" is what the sequence message must carry at the end.
        collaboration.findByName("CollaborationMessageTo")[0].getModel().setDescription("name", "order");

        List<String> seen = new ArrayList<>();
        // Every 200 ms on the event thread, the timer records the dialog's owner, the row-0 name,
        // the number of offered choices and whether the first choice is this collaboration. It
        // then picks that choice and presses OK.
        Timer timer = new Timer(200, e -> {
          for (Window w : Window.getWindows())
            if (w instanceof Dialog && w.isShowing() && "Create Scenario".equals(((Dialog) w).getTitle())) {
              JTable table = child((Container) w, JTable.class);
              table.editCellAt(0, 2); // the Collaboration Diagram choice, as the user opens it
              JComboBox offered = (JComboBox) table.getEditorComponent();
              seen.add((w.getOwner() == frame) + "|" + cell(table, 0, 1) + "|" + offered.getItemCount() + "|"
                  + (offered.getItemCount() > 0 && offered.getItemAt(0) == collaboration));
              // With nothing offered it selects null, and the recorded count of 0 then fails the
              // check below.
              offered.setSelectedItem(offered.getItemCount() > 0 ? offered.getItemAt(0) : null);
              ok((Container) w).doClick();
            }
        });
        timer.start();
        try {
          choose(activity.getEditor(), 600, 500, "Create New Scenario");
        } finally {
          timer.stop();
        }
        // Exactly one record is expected: owned by the main frame, named Pay, one choice, and that
        // choice is the collaboration. A second record would mean the dialog stayed open across a
        // timer tick.
        assertEquals(List.of("true|Pay|1|true"), seen);
        // OK is expected to leave the new sequence diagram active, with one lifeline per
        // collaboration object and the single message.
        AbstractDiagram opened = controller.getDiagramManager().getActiveDiagram();
        assertEquals("SequenceDiagram", opened.getTypeName());
        assertEquals(2, opened.findByName("SequenceObject").length);
        DiagramElement5[] messages = opened.findByName("SequenceMessage");
        assertEquals(1, messages.length);
        assertEquals("order", messages[0].getModel().getStringOf("name"));
      } catch (Exception e) {
        failed[0] = e;
      } finally {
        // Disposed in finally, so a failed check still closes the frame.
        frame.dispose();
      }
    });
    if (failed[0] != null)
      throw failed[0];
  }
}
