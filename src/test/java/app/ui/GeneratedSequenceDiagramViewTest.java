/*
 * Builds a collaboration diagram with two objects, a link between them and two messages on it,
 * using palette buttons and synthetic mouse events. It then converts the diagram through the
 * canvas popup and inspects the sequence diagram frame that opens. place clicks a tool button and
 * then the canvas, and the link is drawn by dragging from inside the first object to inside the
 * second. Exceptions thrown in the event-thread block are kept in failed and rethrown afterwards,
 * so they surface unwrapped rather than inside an InvocationTargetException.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;
import org.junit.Test;

/**
 * A sequence diagram made by a collaboration diagram's popup To Sequence Diagram shows its views
 * as one drawn by hand: the layout finds each message's view by its element's id
 * (ElementFigure.getNote), moves it to its place (ActivationBar.setIndex), and the lifelines keep
 * the activations the messages hang on (ItemList20); the lifelines stand apart with their names
 * (their ClassPresentation controller), and the header cells follow them (SequenceDiagramPane.activate).
 * Each message's label reads its number and its name once its view is loaded (ActivationBar.loadFromView).
 */
public class GeneratedSequenceDiagramViewTest {

  private static void send(Component c, int id, int x, int y) {
    // Drag events carry BUTTON1_DOWN_MASK, as a real drag does; presses and releases carry no
    // modifiers.
    int mods = id == MouseEvent.MOUSE_DRAGGED ? MouseEvent.BUTTON1_DOWN_MASK : 0;
    c.dispatchEvent(new MouseEvent(c, id, 0L, mods, x, y, 1, false, MouseEvent.BUTTON1));
  }

  /** The palette button with this tool tip. */
  private static AbstractButton tool(Container c, String tip) {
    // Depth-first, first match wins; a match found in a child is looked up a second time on the
    // way out.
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
    tool(frame, tip).doClick();
    send(canvas, MouseEvent.MOUSE_PRESSED, x, y);
    send(canvas, MouseEvent.MOUSE_RELEASED, x, y);
    // Ends any in-place name edit the new shape opened, so the next tool click and events reach
    // the canvas rather than the editor.
    canvas.getSnapGrid().stopEditingNow();
    // Relies on the new node being appended last to getNodes.
    return (DiagramShape) canvas.getNodes().lastElement();
  }

  /** The header cells over the lifelines. */
  private static void cells(Container c, List<ResizableDiagramPane> found) {
    for (Component k : c.getComponents()) {
      if (k instanceof ResizableDiagramPane)
        found.add((ResizableDiagramPane) k);
      else if (k instanceof Container)
        cells((Container) k, found);
    }
  }

  @Test(timeout = 120000)
  public void generatedLifelinesStandApartWithTheirMessagesBetweenThem() throws Exception {
    // Initialises the application before any frame is built.
    AppBootstrap.initApplication(true);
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
        // dx and dy are the second object's offset from the first plus 10, so the drag ends 10
        // pixels inside the second object, matching the press at 10,10 inside the first; with the
        // objects at 60,100 and 400,100 that gives dx 350 and dy 10.
        int dx = second.getX() - first.getX() + 10, dy = second.getY() - first.getY() + 10;
        send(first, MouseEvent.MOUSE_PRESSED, 10, 10);
        // An intermediate drag point halfway along.
        send(first, MouseEvent.MOUSE_DRAGGED, dx / 2, dy / 2);
        send(first, MouseEvent.MOUSE_DRAGGED, dx, dy);
        send(first, MouseEvent.MOUSE_RELEASED, dx, dy);
        ElementFigure link = (ElementFigure) canvas.getLinks2().get(0);
        Point[] path = link.getPath().toArray();
        Point start = path[0], end = path[path.length - 1];
        String[] tips = {"Message To", "Message From"};
        for (int i = 0; i < 2; i++) {
          // Puts the two messages at one third and two thirds of the link's horizontal run, at its
          // mid height, so each lands on the link without overlapping the other.
          int x = start.x + (end.x - start.x) * (i + 1) / 3, y = (start.y + end.y) / 2;
          tool(frame, tips[i]).doClick();
          send(link, MouseEvent.MOUSE_PRESSED, x, y);
          send(link, MouseEvent.MOUSE_RELEASED, x, y);
        }
        // Clears the tool so the right click below opens the popup instead of placing another
        // message.
        canvas.setCurrentTool(null);
        // Reuses the popup helper of RightClickPopupJobsTest to choose To Sequence Diagram at that
        // point.
        RightClickPopupJobsTest.choose(canvas, 600, 350, "To Sequence Diagram");

        // The generated diagram is taken as the first SequenceDiagram of the current document, and
        // its frame is found through the diagram manager.
        AbstractDiagram sequence = controller.getProject().getCurrentDocument().getDiagramType("SequenceDiagram").getDiagram(0);
        ComponentInternalFrame opened = (ComponentInternalFrame) controller.getDiagramManager().findFrame(sequence);
        DiagramCanvas pane = opened.getEditor();
        List<LifelineNode> lifelines = new ArrayList<>();
        List<ActivationBar> messages = new ArrayList<>();
        for (Object n : pane.getNodes())
          if (n instanceof LifelineNode)
            lifelines.add((LifelineNode) n);
        for (Object l : pane.getLinks2())
          if (l instanceof ActivationBar)
            messages.add((ActivationBar) l);
        assertEquals(2, lifelines.size());
        assertEquals(2, messages.size());
        // Sorting by x makes left and right mean position, not creation order.
        lifelines.sort((a, b) -> a.getX() - b.getX());
        LifelineNode left = lifelines.get(0), right = lifelines.get(1);
        assertTrue("the lifelines stand apart: " + left.getBounds() + " " + right.getBounds(),
            left.getX() + left.getWidth() <= right.getX());
        for (LifelineNode lifeline : lifelines) {
          assertEquals("the lifeline shows its name", lifeline.getSelectedElement().getName(), lifeline.getLabelView().getText());
          assertTrue("the lifeline keeps the activations of its messages", lifeline.getChildCount() > 0);
        }
        List<ResizableDiagramPane> header = new ArrayList<>();
        cells(opened, header);
        assertEquals(2, header.size());
        for (ResizableDiagramPane cell : header)
          assertEquals("the header cell stands over its lifeline", cell.getShape().getX(), cell.getX());
        for (ActivationBar message : messages) {
          Rectangle bounds = message.getBounds();
          assertTrue("the message spans between the lifelines: " + bounds,
              bounds.x <= left.getCenterX() && bounds.x + bounds.width >= right.getCenterX());
          assertTrue("the message lies on the lifelines: " + bounds,
              message.getStartY() > left.getY() && message.getStartY() < left.getY() + left.getHeight());
        }
        // top down, the messages keep the collaboration's numbers and read "number: name"
        messages.sort((a, b) -> a.getStartY() - b.getStartY());
        // The Message To starts at the left lifeline, the first object.
        assertSame("the Message To comes first", left, messages.get(0).getSourceShape());
        for (int i = 0; i < 2; i++) {
          assertEquals(String.valueOf(i + 1), messages.get(i).getSequenceNumber());
          // The messages were never named, so their names are null and the labels read 1: null and
          // 2: null.
          assertEquals((i + 1) + ": null", messages.get(i).getLabelView().getText());
        }
      } catch (Exception e) {
        failed[0] = e;
      } finally {
        window.dispose();
      }
    });
    // Rethrows a stored exception on the test thread so JUnit reports it.
    if (failed[0] != null)
      throw failed[0];
  }
}
