/*
 * Drives class-diagram connectors in a visible main window with synthetic mouse events, all on the
 * event thread. place draws a shape with a palette tool, and connect drags a connector from 10,10
 * inside one shape to 10,10 inside another. Role names are typed by a Swing timer because their
 * input dialog is modal and its nested event loop keeps running timer events. beside checks a role
 * label's position against the connector's ends, both before and after the second class is
 * dragged.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.MouseEvent;
import javax.swing.AbstractButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import org.junit.Test;

/**
 * Class diagram connectors drawn in the main window with the palette: a Realization dragged from
 * one class to another (an interface on a class diagram is a class) is kept; an association's
 * popup Role A > Multiplicity, Aggregation Kind and Edit Role A Role Name... show on the connector
 * (its controller, FigureView, follows the ends): the multiplicity text, the diamond at that end and
 * the role name label. Role A's and role B's names are each drawn beside their own end, and stay
 * there when the line moves.
 */
public class ClassDiagramConnectorsTest {

  /**
   * Drag events carry BUTTON1_DOWN_MASK so the button counts as held; presses and releases are
   * sent with no modifiers.
   */
  private static void send(Component c, int id, int x, int y) {
    int mods = id == MouseEvent.MOUSE_DRAGGED ? MouseEvent.BUTTON1_DOWN_MASK : 0;
    c.dispatchEvent(new MouseEvent(c, id, 0L, mods, x, y, 1, false, MouseEvent.BUTTON1));
  }

  /**
   * Clearing the tool after the click stops later events from drawing more shapes; the new shape
   * is the last node.
   */
  private static DiagramShape place(ComponentInternalFrame frame, String type, int x, int y) {
    DiagramCanvas canvas = frame.getEditor();
    canvas.setCurrentTool(((EditorPanel3) frame.getContentComponent()).getShapeType(type));
    send(canvas, MouseEvent.MOUSE_PRESSED, x, y);
    send(canvas, MouseEvent.MOUSE_RELEASED, x, y);
    canvas.setCurrentTool(null);
    return (DiagramShape) canvas.getNodes().get(canvas.getNodes().size() - 1);
  }

  private static ElementFigure connect(ComponentInternalFrame frame, String type, DiagramShape first, DiagramShape second) {
    DiagramCanvas canvas = frame.getEditor();
    int links = canvas.getLinks2().size();
    canvas.setCurrentTool(((EditorPanel3) frame.getContentComponent()).getShapeType(type));
    // Offsets are relative to first. With first at (40,300) and second at (400,300), dx is 370 and
    // dy is 10, so the release lands 10 px inside second. The drag passes through the halfway
    // point first.
    int dx = second.getX() - first.getX() + 10, dy = second.getY() - first.getY() + 10;
    send(first, MouseEvent.MOUSE_PRESSED, 10, 10);
    send(first, MouseEvent.MOUSE_DRAGGED, dx / 2, dy / 2);
    send(first, MouseEvent.MOUSE_DRAGGED, dx, dy);
    send(first, MouseEvent.MOUSE_RELEASED, dx, dy);
    canvas.setCurrentTool(null);
    // Exactly one new link must exist after the release, otherwise the tool refused the
    // connection.
    assertEquals(type + " refused", links + 1, canvas.getLinks2().size());
    return (ElementFigure) canvas.getLinks2().get(0);
  }

  /**
   * Depth-first in component order; returns null when nothing matches.
   */
  private static <T> T find(Container c, Class<T> type) {
    for (Component k : c.getComponents()) {
      if (type.isInstance(k))
        return type.cast(k);
      if (k instanceof Container) {
        T found = find((Container) k, type);
        if (found != null)
          return found;
      }
    }
    return null;
  }

  private static AbstractButton button(Container c, String text) {
    for (Component k : c.getComponents()) {
      if (k instanceof AbstractButton && text.equals(((AbstractButton) k).getText()))
        return (AbstractButton) k;
      if (k instanceof Container) {
        AbstractButton found = button((Container) k, text);
        if (found != null)
          return found;
      }
    }
    return null;
  }

  @Test(timeout = 120000)
  public void realizationAndAssociationEnds() throws Exception {
    AppBootstrap.initApplication(true);
    Exception[] failed = {null};
    SwingUtilities.invokeAndWait(() -> {
      DiagramFrame frame = new DiagramFrame();
      // answers the role name's input dialog
      Timer timer = new Timer(200, e -> {
        // Once started, every 200 ms each showing dialog gets "orders" in its first text field and
        // is confirmed with OK. The timer starts only just before the role-name menu choice, so
        // the earlier popups are left alone.
        for (Window w : Window.getWindows())
          if (w instanceof Dialog && w.isShowing()) {
            find(w, JTextField.class).setText("orders");
            button(w, "OK").doClick();
          }
      });
      try {
        frame.setSize(1000, 800);
        frame.setVisible(true);
        ComponentInternalFrame classes = (ComponentInternalFrame) frame.getController().addElement("ClassDiagram", true);
        DiagramShape shape = place(classes, "Class", 40, 40);
        DiagramShape payable = place(classes, "Class", 400, 40);
        DiagramShape order = place(classes, "Class", 40, 300);
        DiagramShape item = place(classes, "Class", 400, 300);

        ElementFigure realization = connect(classes, "Realization", shape, payable);
        assertEquals("Realization", realization.getModel().getModelName());
        assertSame(((ShapeView) payable).getSelectedElement(), ((RelationshipEndpoints) realization.getModel()).getToElements());

        ElementFigure association = connect(classes, "Association", order, item);
        Point[] path = association.getPath().toArray();
        int x = (path[0].x + path[1].x) / 2 - association.getX(), y = (path[0].y + path[1].y) / 2 - association.getY();
        RightClickPopupJobsTest.choose(association, x, y, "1...*");
        RightClickPopupJobsTest.choose(association, x, y, "Composited");
        timer.start();
        RightClickPopupJobsTest.choose(association, x, y, "Edit Role A Role Name...");
        // Role A is the association's parent element. It must point at Order's model element and
        // hold the chosen multiplicity and the typed name.
        ElementContainer4 ends = (ElementContainer4) association.getModel();
        assertSame(((ShapeView) order).getSelectedElement(), ends.getParentElement().getElement());
        assertEquals("1...*", ends.getParentElement().getStringValue("multiplicity"));
        assertEquals("orders", ends.getParentElement().getName());
        // shown on the connector: the multiplicity text, the composition diamond and the role name
        assertEquals("1...*", association.getLabel6());
        assertNotNull(association.getRenderer().getStartHandle());
        NamedElementView2 role = ((AssociationEnd) association).getSourceEnd();
        assertNotNull(role);
        assertEquals("orders", role.getLabelView().getText());
      } catch (Exception e) {
        failed[0] = e;
      } finally {
        // The timer is stopped and the frame disposed even when a check fails. An Exception caught
        // above is rethrown on the test thread after invokeAndWait.
        timer.stop();
        frame.dispose();
      }
    });
    if (failed[0] != null)
      throw failed[0];
  }

  /**
   * Center of the component in its parent's coordinates.
   */
  private static Point center(Component c) {
    return new Point(c.getX() + c.getWidth() / 2, c.getY() + c.getHeight() / 2);
  }

  /** The label is nearer its own end than the other end, and within a quarter of the line from it. */
  private static void beside(String what, NamedElementView2 role, ElementFigure line, boolean first) {
    // Which path end is this label's own is chosen by first; both ends are shifted by the line's
    // position before distances are taken.
    Point[] path = line.getPath().toArray();
    Point own = path[first ? 0 : path.length - 1], other = path[first ? path.length - 1 : 0];
    own = new Point(own.x + line.getX(), own.y + line.getY());
    other = new Point(other.x + line.getX(), other.y + line.getY());
    Point c = center(role);
    String at = what + " at " + role.getBounds() + ", ends " + own + " " + other;
    assertTrue(at, c.distance(own) < c.distance(other));
    // With the ends at (100,100) and (500,100), the label's center must be nearer (100,100) and
    // less than 100 px from it.
    assertTrue(at, c.distance(own) < own.distance(other) / 4);
  }

  @Test(timeout = 120000)
  public void roleNamesBesideTheirEnds() throws Exception {
    AppBootstrap.initApplication(true);
    Exception[] failed = {null};
    // The name the timer types. It is set before each menu choice, so role A gets buyer and role B
    // gets orders.
    String[] answer = {null};
    SwingUtilities.invokeAndWait(() -> {
      DiagramFrame frame = new DiagramFrame();
      // answers each role name's input dialog
      Timer timer = new Timer(200, e -> {
        for (Window w : Window.getWindows())
          if (w instanceof Dialog && w.isShowing()) {
            find(w, JTextField.class).setText(answer[0]);
            button(w, "OK").doClick();
          }
      });
      try {
        frame.setSize(1000, 800);
        frame.setVisible(true);
        ComponentInternalFrame classes = (ComponentInternalFrame) frame.getController().addElement("ClassDiagram", true);
        DiagramShape customer = place(classes, "Class", 200, 200);
        DiagramShape order = place(classes, "Class", 600, 200);
        ElementFigure association = connect(classes, "Association", customer, order);
        Point[] path = association.getPath().toArray();
        int x = (path[0].x + path[1].x) / 2 - association.getX(), y = (path[0].y + path[1].y) / 2 - association.getY();
        timer.start();
        answer[0] = "buyer";
        RightClickPopupJobsTest.choose(association, x, y, "Edit Role A Role Name...");
        answer[0] = "orders";
        RightClickPopupJobsTest.choose(association, x, y, "Edit Role B Role Name...");
        NamedElementView2 buyer = ((AssociationEnd) association).getSourceEnd();
        NamedElementView2 orders = ((AssociationEnd) association).getTargetEnd();
        assertEquals("buyer", buyer.getLabelView().getText());
        assertEquals("orders", orders.getLabelView().getText());
        assertNotNull(buyer.getController());
        beside("buyer", buyer, association, true);
        beside("orders", orders, association, false);
        // Order dragged down: the line moves and each label follows its end
        send(order, MouseEvent.MOUSE_PRESSED, 10, 10);
        send(order, MouseEvent.MOUSE_DRAGGED, 10, 100);
        send(order, MouseEvent.MOUSE_DRAGGED, 10, 210);
        send(order, MouseEvent.MOUSE_RELEASED, 10, 210);
        assertTrue("Order not moved: " + order.getBounds(), order.getY() > 300);
        beside("buyer", buyer, association, true);
        beside("orders", orders, association, false);
      } catch (Exception e) {
        failed[0] = e;
      } finally {
        timer.stop();
        frame.dispose();
      }
    });
    if (failed[0] != null)
      throw failed[0];
  }
}
