/*
 * Four tests build a collaboration diagram in a real DiagramFrame from synthetic mouse events: two
 * Object shapes and a Link dragged between them. They then check message drawing and numbering
 * with the sequence diagram conversion, the stereotype set from a link's popup, a message popup
 * that opens in full, and pasting a message without its link. Each test does all its work on the
 * event thread inside invokeAndWait, keeps a thrown Exception in a one-element array, disposes the
 * window in finally, and rethrows the Exception on the JUnit thread. Helpers send events, find
 * palette buttons and menu items, place shapes and look up diagram elements by type name.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;
import org.junit.Test;

/**
 * In the main window, the collaboration palette's Message To and Message From,
 * each clicked on a link between two objects, draw a message on the link (the link's figure
 * forwards the tool to the canvas when its type, CollaborationLink in umlmodel.xml, accepts the
 * message types). The messages show their numbers, and the diagram popup's To Sequence Diagram
 * turns them into sequence messages.
 */
public class CollaborationMessageTest {

  /**
   * Only drag events carry BUTTON1_DOWN_MASK, because a drag is a move with the button held. Press
   * and release carry no modifiers. The coordinates are in c's own space, and dispatchEvent
   * handles the event before it returns.
   */
  private static void send(Component c, int id, int x, int y) {
    int mods = id == MouseEvent.MOUSE_DRAGGED ? MouseEvent.BUTTON1_DOWN_MASK : 0;
    c.dispatchEvent(new MouseEvent(c, id, 0L, mods, x, y, 1, false, MouseEvent.BUTTON1));
  }

  /** The palette button with this tool tip. */
  private static AbstractButton tool(Container c, String tip) {
    // Searches depth-first like a recursive find. A hit in a child container is searched for again
    // to return it, and null means no button has that tip.
    for (Component k : c.getComponents()) {
      if (k instanceof AbstractButton && tip.equals(((AbstractButton) k).getToolTipText()))
        return (AbstractButton) k;
      if (k instanceof Container && tool((Container) k, tip) != null)
        return tool((Container) k, tip);
    }
    return null;
  }

  private static DiagramShape place(ComponentInternalFrame frame, String tip, int x, int y) {
    DiagramCanvas canvas = frame.getEditor();
    // Clicking the palette button selects the tool, and the press and release on the canvas drop
    // the shape at (x, y).
    tool(frame, tip).doClick();
    send(canvas, MouseEvent.MOUSE_PRESSED, x, y);
    send(canvas, MouseEvent.MOUSE_RELEASED, x, y);
    // Ends any in-place name editing the new shape may have started, so later events reach the
    // canvas and not an editor.
    canvas.getSnapGrid().stopEditingNow();
    // The shape just placed is taken to be the last node the canvas holds.
    return (DiagramShape) canvas.getNodes().lastElement();
  }

  private static DiagramElement5[] of(AbstractDiagram d, String type) {
    // findByName can return null when no element of that type exists. The empty array lets callers
    // use length and loop without a null check.
    DiagramElement5[] found = d.findByName(type);
    return found == null ? new DiagramElement5[0] : found;
  }

  @Test(timeout = 120000)
  public void messagesDrawnOnALinkShowTheirNumbersAndGoToTheSequenceDiagram() throws Exception {
    AppBootstrap.initApplication(true);
    // AssertionErrors are not Exceptions, so they skip this array and leave the task directly.
    // invokeAndWait then throws them wrapped in an InvocationTargetException, and the test still
    // fails.
    Exception[] failed = {null};
    SwingUtilities.invokeAndWait(() -> {
      DiagramFrame window = new DiagramFrame();
      try {
        window.setSize(1000, 800);
        window.setVisible(true);
        MainController controller = window.getController();
        ComponentInternalFrame frame = (ComponentInternalFrame) controller.addElement("CollaborationDiagram", true);
        DiagramCanvas canvas = frame.getEditor();
        DiagramShape first = place(frame, "Object", 60, 100);
        DiagramShape second = place(frame, "Object", 400, 100);
        tool(frame, "Link").doClick();
        // The press is at (10, 10) inside the first object. dx and dy give the point 10 pixels
        // inside the second object, measured from the first object's origin. For example, objects
        // at (60,100) and (400,100) give dx = 350 and dy = 10.
        int dx = second.getX() - first.getX() + 10, dy = second.getY() - first.getY() + 10;
        send(first, MouseEvent.MOUSE_PRESSED, 10, 10);
        // A drag to the halfway point comes first so the link tool sees a drag in progress before
        // the end point.
        send(first, MouseEvent.MOUSE_DRAGGED, dx / 2, dy / 2);
        send(first, MouseEvent.MOUSE_DRAGGED, dx, dy);
        send(first, MouseEvent.MOUSE_RELEASED, dx, dy);
        assertEquals(1, canvas.getLinks2().size());
        ElementFigure link = (ElementFigure) canvas.getLinks2().get(0);

        // Message To a third of the way along the link, Message From two thirds: clicks on the link
        Point[] path = link.getPath().toArray();
        // Only the first and last points of the link path are used, and they are taken as the two
        // ends of a straight link.
        Point start = path[0], end = path[path.length - 1];
        String[] tips = {"Message To", "Message From"};
        for (int i = 0; i < 2; i++) {
          // x lies one third and then two thirds of the way from start to end, and y is halfway
          // between them. For example, start.x 70 and end.x 400 give x = 180 for Message To and x
          // = 290 for Message From. The two messages land apart and not on either object.
          int x = start.x + (end.x - start.x) * (i + 1) / 3, y = (start.y + end.y) / 2;
          // Path points are in the link's own coordinates, so adding the link's location gives a
          // canvas point. That point must hit the link and not an object, or the click would not
          // reach the link.
          assertSame(link, canvas.getComponentAt(x + link.getX(), y + link.getY()));
          tool(frame, tips[i]).doClick();
          send(link, MouseEvent.MOUSE_PRESSED, x, y);
          send(link, MouseEvent.MOUSE_RELEASED, x, y);
        }
        AbstractDiagram collaboration = canvas.getModel();
        DiagramElement5[] to = of(collaboration, "CollaborationMessageTo");
        DiagramElement5[] from = of(collaboration, "CollaborationMessageFrom");
        assertEquals("Message To drew a message", 1, to.length);
        assertEquals("Message From drew a message", 1, from.length);
        // Numbers follow the order of drawing: the first message drawn gets 1 and the second gets
        // 2.
        assertEquals("1", to[0].getModelElement().getStringOf("sequenceNumber"));
        assertEquals("2", from[0].getModelElement().getStringOf("sequenceNumber"));
        List<String> labels = new ArrayList<>();
        for (Object n : canvas.getNodes())
          if (n instanceof CollaborationMessageFigure)
            labels.add(((ShapeView) n).getLabelView().getText());
        // The canvas gives no fixed node order, so the labels are sorted before the exact texts
        // are compared.
        labels.sort(null);
        assertEquals("the messages show their numbers", java.util.Arrays.asList("1: null", "2: null"), labels);

        // Clears the message tool so the right click opens the popup and does not draw.
        canvas.setCurrentTool(null);
        // (600, 350) is a canvas point off both objects and the link, so the diagram's own popup
        // opens.
        RightClickPopupJobsTest.choose(canvas, 600, 350, "To Sequence Diagram");
        DiagramManager document = controller.getProject().getCurrentDocument();
        // The conversion adds exactly one sequence diagram, with an object for each of the two
        // collaboration objects and messages that keep the numbers 1 and 2.
        assertEquals(1, document.countByType("SequenceDiagram"));
        AbstractDiagram sequence = document.getDiagramType("SequenceDiagram").getDiagram(0);
        assertEquals(2, of(sequence, "SequenceObject").length);
        List<String> numbers = new ArrayList<>();
        for (DiagramElement5 message : of(sequence, "SequenceMessage"))
          numbers.add(message.getModelElement().getStringOf("sequenceNumber"));
        numbers.sort(null);
        assertEquals(java.util.Arrays.asList("1", "2"), numbers);
      } catch (Exception e) {
        failed[0] = e;
      } finally {
        window.dispose();
      }
    });
    // Only Exceptions caught on the event thread are held here, and they are rethrown so JUnit
    // reports them on the test's own thread.
    if (failed[0] != null)
      throw failed[0];
  }

  /** A link's popup shows all its items: Link End A's Global, chosen, is the stereotype of the link's first end. */
  @Test(timeout = 120000)
  public void aLinksPopupSetsItsEndsStereotype() throws Exception {
    AppBootstrap.initApplication(true);
    Exception[] failed = {null};
    SwingUtilities.invokeAndWait(() -> {
      DiagramFrame window = new DiagramFrame();
      try {
        window.setSize(1000, 800);
        window.setVisible(true);
        ComponentInternalFrame frame = (ComponentInternalFrame) window.getController().addElement("CollaborationDiagram", true);
        DiagramCanvas canvas = frame.getEditor();
        DiagramShape first = place(frame, "Object", 60, 100);
        DiagramShape second = place(frame, "Object", 400, 100);
        tool(frame, "Link").doClick();
        int dx = second.getX() - first.getX() + 10, dy = second.getY() - first.getY() + 10;
        send(first, MouseEvent.MOUSE_PRESSED, 10, 10);
        // A single drag straight to the end point is enough here. The first test adds a halfway
        // drag as well.
        send(first, MouseEvent.MOUSE_DRAGGED, dx, dy);
        send(first, MouseEvent.MOUSE_RELEASED, dx, dy);
        // Clears the Link tool so the right click on the link opens its popup.
        canvas.setCurrentTool(null);
        ElementFigure link = (ElementFigure) canvas.getLinks2().get(0);
        Point[] path = link.getPath().toArray();
        // Opens the popup at the middle of the link path, in the link's own coordinates, and
        // chooses the item labelled Global.
        RightClickPopupJobsTest.choose(link, (path[0].x + path[path.length - 1].x) / 2, (path[0].y + path[path.length - 1].y) / 2, "Global");
        // The link's model element is an ElementContainer4, and its root element is the end that
        // receives the stereotype.
        ModelElementLink end = ((ElementContainer4) link.getView().getModelElement()).getRootElement();
        assertEquals("Global", ((ValueBinding) end.getAttribute("stereotype")).getLiteralText());
      } catch (Exception e) {
        failed[0] = e;
      } finally {
        window.dispose();
      }
    });
    if (failed[0] != null)
      throw failed[0];
  }

  /** A message's popup opens whole: the connector style menu, for links only, no longer stops it before Select in Tree. */
  @Test(timeout = 120000)
  public void aMessagesPopupOpensWithSelectInTree() throws Exception {
    AppBootstrap.initApplication(true);
    Exception[] failed = {null};
    SwingUtilities.invokeAndWait(() -> {
      DiagramFrame window = new DiagramFrame();
      try {
        window.setSize(1000, 800);
        window.setVisible(true);
        ComponentInternalFrame frame = (ComponentInternalFrame) window.getController().addElement("CollaborationDiagram", true);
        DiagramCanvas canvas = frame.getEditor();
        DiagramShape first = place(frame, "Object", 60, 100);
        DiagramShape second = place(frame, "Object", 400, 100);
        tool(frame, "Link").doClick();
        int dx = second.getX() - first.getX() + 10, dy = second.getY() - first.getY() + 10;
        send(first, MouseEvent.MOUSE_PRESSED, 10, 10);
        send(first, MouseEvent.MOUSE_DRAGGED, dx, dy);
        send(first, MouseEvent.MOUSE_RELEASED, dx, dy);
        ElementFigure link = (ElementFigure) canvas.getLinks2().get(0);
        Point[] path = link.getPath().toArray();
        // The midpoint of the path's ends is a point on the link where Message To can be dropped.
        int x = (path[0].x + path[path.length - 1].x) / 2, y = (path[0].y + path[path.length - 1].y) / 2;
        tool(frame, "Message To").doClick();
        send(link, MouseEvent.MOUSE_PRESSED, x, y);
        send(link, MouseEvent.MOUSE_RELEASED, x, y);
        canvas.setCurrentTool(null);
        // The message just drawn is expected to be the canvas's last node, as the instanceof check
        // confirms.
        DiagramShape message = (DiagramShape) canvas.getNodes().lastElement();
        assertTrue(message instanceof CollaborationMessageFigure);
        // The test passes when choose finds and picks Select in Tree in the message's popup.
        RightClickPopupJobsTest.choose(message, message.getWidth() / 2, message.getHeight() / 2, "Select in Tree");
      } catch (Exception e) {
        failed[0] = e;
      } finally {
        window.dispose();
      }
    });
    if (failed[0] != null)
      throw failed[0];
  }

  /** A message copied alone, without its link, is pasted by Edit > Paste: the paste runs to its end and selects the copy. */
  @Test(timeout = 120000)
  public void aMessageCopiedWithoutItsLinkIsPasted() throws Exception {
    AppBootstrap.initApplication(true);
    Exception[] failed = {null};
    SwingUtilities.invokeAndWait(() -> {
      DiagramFrame window = new DiagramFrame();
      try {
        window.setSize(1000, 800);
        window.setVisible(true);
        ComponentInternalFrame frame = (ComponentInternalFrame) window.getController().addElement("CollaborationDiagram", true);
        DiagramCanvas canvas = frame.getEditor();
        DiagramShape first = place(frame, "Object", 60, 100);
        DiagramShape second = place(frame, "Object", 400, 100);
        tool(frame, "Link").doClick();
        int dx = second.getX() - first.getX() + 10, dy = second.getY() - first.getY() + 10;
        send(first, MouseEvent.MOUSE_PRESSED, 10, 10);
        send(first, MouseEvent.MOUSE_DRAGGED, dx, dy);
        send(first, MouseEvent.MOUSE_RELEASED, dx, dy);
        ElementFigure link = (ElementFigure) canvas.getLinks2().get(0);
        Point[] path = link.getPath().toArray();
        int x = (path[0].x + path[path.length - 1].x) / 2, y = (path[0].y + path[path.length - 1].y) / 2;
        tool(frame, "Message To").doClick();
        send(link, MouseEvent.MOUSE_PRESSED, x, y);
        send(link, MouseEvent.MOUSE_RELEASED, x, y);
        canvas.setCurrentTool(null);
        DiagramShape message = (DiagramShape) canvas.getNodes().lastElement();
        // A press and release on the message alone selects only it, so the copy leaves out the
        // link.
        send(message, MouseEvent.MOUSE_PRESSED, 5, 5);
        send(message, MouseEvent.MOUSE_RELEASED, 5, 5);
        menu(window.getJMenuBar(), "Edit", "Copy", "Copy within VP-UML").doClick();
        menu(window.getJMenuBar(), "Edit", "Paste").doClick();
        // The tool controller's items are the current selection after the paste, and the paste
        // must leave exactly one item.
        java.util.Vector<?> selected = canvas.getToolController().getItems();
        assertEquals("the paste ends with the pasted message selected", 1, selected.size());
        assertTrue("the copy, not the original", selected.get(0) instanceof CollaborationMessageFigure && selected.get(0) != message);
      } catch (Exception e) {
        failed[0] = e;
      } finally {
        window.dispose();
      }
    });
    if (failed[0] != null)
      throw failed[0];
  }

  /**
   * Follows the labels one level at a time from the menu bar. A JMenu lists its JPopupMenu as its
   * only sub element, so the search steps into that popup to reach the items. The last item with a
   * matching label wins, and a missing label fails the assertion with its name.
   */
  private static javax.swing.JMenuItem menu(javax.swing.MenuElement from, String... path) {
    javax.swing.MenuElement cur = from;
    for (String label : path) {
      javax.swing.MenuElement next = null;
      for (javax.swing.MenuElement e : cur.getSubElements())
        for (javax.swing.MenuElement f : e instanceof javax.swing.JPopupMenu ? e.getSubElements() : new javax.swing.MenuElement[] {e})
          if (f instanceof javax.swing.JMenuItem && label.equals(((javax.swing.JMenuItem) f).getText()))
            next = f;
      assertNotNull("no menu item " + label, next);
      cur = next;
    }
    return (javax.swing.JMenuItem) cur;
  }
}
