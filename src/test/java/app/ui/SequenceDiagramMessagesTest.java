/*
 * Drives a sequence diagram in a real main window by dispatching synthetic mouse events. place
 * drops a shape with a palette tool, and drag draws a message between two shapes.
 * inSequenceDiagram builds the window, runs a test body on the event thread and disposes the
 * window. Each test places SequenceObject shapes and checks either the message's source and
 * target, or that a class chosen in the object's Select Class list becomes its base classifier.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseEvent;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JPopupMenu;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;
import org.junit.Test;

/**
 * A sequence diagram in the main window: a Create Message dragged from the first object's lifeline
 * to the second object's head joins them and ends at that head (the drag moves the free end with
 * notifyClick, and the create and self message ends sit on the lifeline's own axis); a Self
 * Message dragged down an object's lifeline is kept, from the object to itself; a class chosen in
 * an object's popup Select Class list becomes the object's base classifier.
 */
public class SequenceDiagramMessagesTest {

  /**
   * Only MOUSE_DRAGGED carries BUTTON1_DOWN_MASK, as a real drag would. Press and release go out
   * with no modifiers, but always with button 1 and a click count of one.
   */
  private static void send(Component c, int id, int x, int y) {
    int mods = id == MouseEvent.MOUSE_DRAGGED ? MouseEvent.BUTTON1_DOWN_MASK : 0;
    c.dispatchEvent(new MouseEvent(c, id, 0L, mods, x, y, 1, false, MouseEvent.BUTTON1));
  }

  /**
   * The new shape is taken as the last canvas node, so a press and release with the tool must add
   * exactly one node at the end.
   */
  private static DiagramShape place(ComponentInternalFrame frame, String type, int x, int y) {
    DiagramCanvas canvas = frame.getEditor();
    canvas.setCurrentTool(((EditorPanel3) frame.getContentComponent()).getShapeType(type));
    send(canvas, MouseEvent.MOUSE_PRESSED, x, y);
    send(canvas, MouseEvent.MOUSE_RELEASED, x, y);
    canvas.getSnapGrid().stopEditingNow(); // the name editor closed, as by Enter
    return (DiagramShape) canvas.getNodes().get(canvas.getNodes().size() - 1);
  }

  /** Press on the first shape at (x, y), drag to (tx, ty) of the second, release. */
  private static ElementFigure drag(ComponentInternalFrame frame, String type, DiagramShape from, int x, int y, DiagramShape to, int tx, int ty) {
    DiagramCanvas canvas = frame.getEditor();
    canvas.setCurrentTool(((EditorPanel3) frame.getContentComponent()).getShapeType(type));
    // All the events go to the source shape, so coordinates are in its space. dx and dy express
    // the target point (tx, ty) relative to from. For example, with from at x 60, to at x 400 and
    // tx 10, dx is 350.
    int dx = to.getX() + tx - from.getX(), dy = to.getY() + ty - from.getY();
    send(from, MouseEvent.MOUSE_PRESSED, x, y);
    // A middle drag step halfway between the press and the target gives the tool one intermediate
    // move before the final one.
    send(from, MouseEvent.MOUSE_DRAGGED, (x + dx) / 2, (y + dy) / 2);
    send(from, MouseEvent.MOUSE_DRAGGED, dx, dy);
    send(from, MouseEvent.MOUSE_RELEASED, dx, dy);
    canvas.getSnapGrid().stopEditingNow();
    // Exactly one link must exist afterwards, so a tool that refuses the connection fails here
    // with its type in the message.
    assertEquals(type + " refused", 1, canvas.getLinks2().size());
    return (ElementFigure) canvas.getLinks2().get(0);
  }

  private interface Job {
    void run(ComponentInternalFrame sequence) throws Exception;
  }

  /**
   * A Runnable cannot throw the Job's checked exceptions, so they are caught, kept in failed and
   * rethrown on the test thread after the frame is disposed. AssertionErrors are not Exceptions,
   * so they pass out of invokeAndWait wrapped in an InvocationTargetException.
   */
  private static void inSequenceDiagram(Job job) throws Exception {
    AppBootstrap.initApplication(true);
    Exception[] failed = {null};
    SwingUtilities.invokeAndWait(() -> {
      DiagramFrame frame = new DiagramFrame();
      try {
        frame.setSize(1000, 800);
        frame.setVisible(true);
        job.run((ComponentInternalFrame) frame.getController().addElement("SequenceDiagram", true));
      } catch (Exception e) {
        failed[0] = e;
      } finally {
        frame.dispose();
      }
    });
    if (failed[0] != null)
      throw failed[0];
  }

  @Test(timeout = 120000)
  public void createMessageEndsAtTheNewObject() throws Exception {
    inSequenceDiagram(sequence -> {
      DiagramShape creator = place(sequence, "SequenceObject", 60, 40);
      DiagramShape created = place(sequence, "SequenceObject", 400, 40);
      ElementFigure message = drag(sequence, "SequenceCreateMessage", creator, 30, 80, created, 10, 10);
      assertEquals("SequenceCreateMessage", message.getModel().getModelName());
      assertSame(creator, message.getSourceShape());
      assertSame(created, message.getTargetShape());
      // The path's last point is relative to the figure, so adding getX gives the canvas x. That x
      // must lie within the created object's horizontal span.
      int end = message.getPath().getLast().x + message.getX();
      assertTrue("ends at x " + end, end >= created.getX() && end <= created.getX() + created.getWidth());
    });
  }

  @Test(timeout = 120000)
  public void selfMessageStaysOnItsLifeline() throws Exception {
    inSequenceDiagram(sequence -> {
      DiagramShape object = place(sequence, "SequenceObject", 60, 40);
      // Both ends lie on the same object, 40 pixels apart down its lifeline (y 80 to y 120).
      ElementFigure message = drag(sequence, "SequenceSelfMessage", object, 30, 80, object, 30, 120);
      assertSame(object, message.getSourceShape());
      assertSame(object, message.getTargetShape());
    });
  }

  private static JList list(Container c) {
    for (Component k : c.getComponents()) {
      // Returns the first JList found at any depth, or null.
      JList found = k instanceof JList ? (JList) k : k instanceof Container ? list((Container) k) : null;
      if (found != null)
        return found;
    }
    return null;
  }

  @Test(timeout = 120000)
  public void selectClassSetsTheObjectsClass() throws Exception {
    inSequenceDiagram(sequence -> {
      ShapeView object = (ShapeView) place(sequence, "SequenceObject", 60, 40);
      // The class is created in the same repository as the object's element, so that one of Select
      // Class's entries is that Customer element.
      ModelElement5 customer = object.getSelectedElement().getRepository().createAndAdd("Class", true);
      customer.setName("Customer");
      object.dispatchEvent(new MouseEvent(object, MouseEvent.MOUSE_PRESSED, 0L, MouseEvent.BUTTON3_DOWN_MASK, 20, 10, 1, false, MouseEvent.BUTTON3));
      // A right-button press, then a release with the popup-trigger flag set to true, opens the
      // object's popup menu.
      object.dispatchEvent(new MouseEvent(object, MouseEvent.MOUSE_RELEASED, 0L, 0, 20, 10, 1, true, MouseEvent.BUTTON3));
      JMenu select = null;
      // The open popup is the first element of the menu selection path. If several submenus share
      // the text "Select Class", the last one is kept.
      for (MenuElement item : ((JPopupMenu) MenuSelectionManager.defaultManager().getSelectedPath()[0]).getSubElements())
        if (item instanceof JMenu && "Select Class".equals(((JMenu) item).getText()))
          select = (JMenu) item;
      select.doClick();
      JList classes = list(select.getPopupMenu());
      // The value is selected without scrolling. The button-1 release that follows is the event
      // the list applies its choice on.
      classes.setSelectedValue(customer, false);
      classes.dispatchEvent(new MouseEvent(classes, MouseEvent.MOUSE_RELEASED, 0L, 0, 5, 5, 1, false, MouseEvent.BUTTON1));
      assertSame(customer, object.getSelectedElement().getObject("baseClassifier"));
    });
  }
}
