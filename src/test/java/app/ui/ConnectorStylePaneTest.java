/*
 * Drives the diagram editor with synthetic mouse events. Class shapes are placed by a press and
 * release under the Class tool, associations are drawn by press, drag and release from one shape
 * toward another, and a link is selected by clicking the midpoint of its first path segment. Each
 * test runs on the event dispatch thread through invokeAndWait, keeps any exception in a
 * one-element array and rethrows it afterwards so JUnit sees it, and disposes the frame in
 * finally. The property table is read as the view of the first child of the frame manager's
 * diagram model.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * An association drawn between two classes of a class diagram in the main window and clicked on
 * the canvas: the Property pane's Connector style row is drawn as the chosen style's name.
 */
public class ConnectorStylePaneTest {

  /**
   * Only drag events carry the button-1-down modifier, as a real drag would; press and release
   * carry none.
   */
  private static void send(Component c, int id, int x, int y) {
    int mods = id == MouseEvent.MOUSE_DRAGGED ? MouseEvent.BUTTON1_DOWN_MASK : 0;
    c.dispatchEvent(new MouseEvent(c, id, 0L, mods, x, y, 1, false, MouseEvent.BUTTON1));
  }

  /**
   * Returns the last entry of getNodes, taken as the shape the click just created; the tool is
   * cleared so later clicks only select.
   */
  private static Component place(ComponentInternalFrame frame, int x, int y) {
    DiagramCanvas canvas = frame.getEditor();
    canvas.setCurrentTool(((EditorPanel3) frame.getContentComponent()).getShapeType("Class"));
    send(canvas, MouseEvent.MOUSE_PRESSED, x, y);
    send(canvas, MouseEvent.MOUSE_RELEASED, x, y);
    canvas.setCurrentTool(null);
    return (Component) canvas.getNodes().get(canvas.getNodes().size() - 1);
  }

  private static void associate(Component from, Component to) {
    // Coordinates are relative to from and aim 10 px inside to. With from at (40,40) and to at
    // (40,300), dx is 10 and dy is 270, so the release at (10,270) in from's space is to's local
    // (10,10).
    int dx = to.getX() - from.getX() + 10, dy = to.getY() - from.getY() + 10;
    send(from, MouseEvent.MOUSE_PRESSED, 10, 10);
    send(from, MouseEvent.MOUSE_DRAGGED, dx / 2, dy / 2);
    send(from, MouseEvent.MOUSE_DRAGGED, dx, dy);
    send(from, MouseEvent.MOUSE_RELEASED, dx, dy);
  }

  private static void clickMiddle(ElementFigure link, int mods) {
    Point[] path = link.getPath().toArray();
    // Subtracting the link's own location turns the canvas midpoint into the link's coordinates;
    // the path needs at least two points.
    int x = (path[0].x + path[1].x) / 2 - link.getX(), y = (path[0].y + path[1].y) / 2 - link.getY();
    for (int id : new int[] {MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED})
      link.dispatchEvent(new MouseEvent(link, id, 0L, mods, x, y, 1, false, MouseEvent.BUTTON1));
  }

  /** Two associations selected and the pane sorted by a click on its Name header: the style row is still read. */
  @Test(timeout = 120000)
  public void twoSelectedAssociationsSortedShowTheStyleRow() throws Exception {
    AppBootstrap.initApplication(true);
    Exception[] failed = {null};
    SwingUtilities.invokeAndWait(() -> {
      DiagramFrame frame = new DiagramFrame();
      try {
        frame.setSize(1000, 800);
        frame.setVisible(true);
        MainController controller = frame.getController();
        ComponentInternalFrame classes = (ComponentInternalFrame) controller.addElement("ClassDiagram", true);
        DiagramCanvas canvas = classes.getEditor();
        Component a = place(classes, 40, 40), b = place(classes, 40, 300), c = place(classes, 400, 40);
        canvas.setCurrentTool(((EditorPanel3) classes.getContentComponent()).getShapeType("Association"));
        associate(a, b);
        canvas.setCurrentTool(((EditorPanel3) classes.getContentComponent()).getShapeType("Association"));
        associate(a, c);
        canvas.setCurrentTool(null);
        clickMiddle((ElementFigure) canvas.getLinks2().get(0), 0);
        // Shift on the second click adds it to the selection, so both associations are selected.
        clickMiddle((ElementFigure) canvas.getLinks2().get(1), MouseEvent.SHIFT_DOWN_MASK);
        frame.validate();
        JTable properties = (JTable) ((JScrollPane) controller.getFrameManager().getDiagramModel().getComponent(0)).getViewport().getView();
        // With two associations selected the table is expected to hold three rows.
        assertEquals(3, properties.getRowCount());
        Component header = properties.getTableHeader();
        for (int i = 0; i < 2; i++) { // sorted, then unsorted again
          send(header, MouseEvent.MOUSE_PRESSED, 10, 5);
          send(header, MouseEvent.MOUSE_RELEASED, 10, 5);
          // Row 2 is read in view order, so the check holds both while sorted and after the second
          // click.
          assertEquals("Connector style", properties.getValueAt(2, 0));
        }
      } catch (Exception e) {
        failed[0] = e;
      } finally {
        frame.dispose();
      }
    });
    // Rethrown here, outside invokeAndWait, so the test fails with the original exception.
    if (failed[0] != null)
      throw failed[0];
  }

  @Test(timeout = 120000)
  public void connectorStyleRowShowsTheStyleName() throws Exception {
    AppBootstrap.initApplication(true);
    Exception[] failed = {null};
    SwingUtilities.invokeAndWait(() -> {
      DiagramFrame frame = new DiagramFrame();
      try {
        frame.setSize(1000, 800);
        frame.setVisible(true);
        MainController controller = frame.getController();
        ComponentInternalFrame classes = (ComponentInternalFrame) controller.addElement("ClassDiagram", true);
        DiagramCanvas canvas = classes.getEditor();
        Component order = place(classes, 40, 40), item = place(classes, 40, 300);
        canvas.setCurrentTool(((EditorPanel3) classes.getContentComponent()).getShapeType("Association"));
        int dx = item.getX() - order.getX() + 10, dy = item.getY() - order.getY() + 10;
        send(order, MouseEvent.MOUSE_PRESSED, 10, 10);
        send(order, MouseEvent.MOUSE_DRAGGED, dx / 2, dy / 2);
        send(order, MouseEvent.MOUSE_DRAGGED, dx, dy);
        send(order, MouseEvent.MOUSE_RELEASED, dx, dy);
        canvas.setCurrentTool(null);
        ElementFigure association = (ElementFigure) canvas.getLinks2().get(0);
        Point[] path = association.getPath().toArray();
        // Same midpoint rule as clickMiddle, with no modifiers, so only this association is
        // selected.
        int x = (path[0].x + path[1].x) / 2 - association.getX(), y = (path[0].y + path[1].y) / 2 - association.getY();
        for (int id : new int[] {MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED})
          send(association, id, x, y);
        frame.validate();
        JTable properties = (JTable) ((JScrollPane) controller.getFrameManager().getDiagramModel().getComponent(0)).getViewport().getView();
        int row = 0;
        // The loop has no bound of its own; it relies on a Connector style row being present.
        while (!"Connector style".equals(properties.getValueAt(row, 0)))
          row++;
        int style = association.getView().getConnectorStyle();
        // prepareRenderer yields the component as drawn, so the check covers the rendered text and
        // not the raw cell value.
        Component shown = properties.prepareRenderer(properties.getCellRenderer(row, 1), row, 1);
        // Style 0 must show as Rectilinear and any other value as Oblique.
        assertEquals(style == 0 ? "Rectilinear" : "Oblique", ((JLabel) shown).getText());
      } catch (Exception e) {
        failed[0] = e;
      } finally {
        frame.dispose();
      }
    });
    if (failed[0] != null)
      throw failed[0];
  }
}
