/*
 * Tests the formatting commands of a class diagram editor and the main window's full-screen
 * toggle. The two connector tests share one setup: two classes drawn at 40,40 and 300,200, and an
 * association dragged from inside the first to inside the second. The link is then made the only
 * selection, and popup items are clicked by their text. connectorStyleGridZoomAndFill then turns
 * on a 20 pixel grid, drags a class, sets zoom from both sides and changes the shape model's
 * colours. removeTurningPoints bends a link, straightens it and bends it again by dragging.
 * fullScreenToggle builds the docking main window and checks each docked frame's mode after each
 * of two clicks on Full Screen.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;
import javax.swing.MenuElement;

import org.junit.Test;

import com.jidesoft.docking.DockContext;
import com.jidesoft.docking.DockableFrame;

/**
 * On a class diagram editor built off screen: the association's popup (Connector
 * Style > Rectilinear / Oblique, ConnectorPopupMenu) reroutes it with right-angled segments and
 * back to oblique routing; the diagram's grid settings show the grid and snap a dragged class to it; the zoom
 * ratio of the diagram and the canvas follow each other; fill and line colours set on the class's
 * shape model reach its view (the fill change is undone and redone).
 */
public class DiagramFormatTest {

  /**
   * Drag events carry BUTTON1_DOWN_MASK, while press and release carry no modifier.
   */
  private static void send(Component c, int id, int x, int y) {
    int mods = id == MouseEvent.MOUSE_DRAGGED ? MouseEvent.BUTTON1_DOWN_MASK : 0;
    c.dispatchEvent(new MouseEvent(c, id, 0L, mods, x, y, 1, false, MouseEvent.BUTTON1));
  }

  /**
   * Searches depth-first by exact text: each element is checked, then its own subelements, before
   * the next sibling. Returns null if nothing matches anywhere below menu.
   */
  private static JMenuItem item(MenuElement menu, String text) {
    for (MenuElement e : menu.getSubElements()) {
      if (e instanceof JMenuItem && text.equals(((JMenuItem) e).getText()))
        return (JMenuItem) e;
      JMenuItem found = item(e, text);
      if (found != null)
        return found;
    }
    return null;
  }

  /**
   * Collects every DockableFrame found anywhere under c, without looking inside a frame once it is
   * found.
   */
  private static void docked(Container c, java.util.List<DockableFrame> frames) {
    for (Component child : c.getComponents()) {
      if (child instanceof DockableFrame)
        frames.add((DockableFrame) child);
      else if (child instanceof Container)
        docked((Container) child, frames);
    }
  }

  /**
   * A path is right-angled when every pair of neighbouring points shares x or y, so each segment
   * is horizontal or vertical. Paths of zero or one point pass. For example, (0,0),(0,50),(80,50)
   * passes, while (0,0),(80,50) fails.
   */
  private static boolean rightAngled(Point[] path) {
    for (int i = 1; i < path.length; i++)
      if (path[i].x != path[i - 1].x && path[i].y != path[i - 1].y)
        return false;
    return true;
  }

  @Test
  public void connectorStyleGridZoomAndFill() throws Exception {
    javax.swing.SwingUtilities.invokeAndWait(this::connectorStyleGridZoomAndFillOnEventThread); // as a user's events run
  }

  private void connectorStyleGridZoomAndFillOnEventThread() {
    ClassRegistry6.registerClasses();
    Project2 project = AppBootstrap.createWorkspace();
    AbstractDiagram diagram = ModelRepository3.getInstance().getDiagramModel("ClassDiagram");
    assertTrue(project.getCurrentDocument().addDiagramObject(diagram));
    DiagramPanel6 editor = new DiagramPanel6(diagram, new NullToolListener());
    DiagramCanvas canvas = editor.getDiagram();
    canvas.setUndoController(new DiagramView4());
    canvas.setSize(800, 600);
    for (int[] p : new int[][] {{40, 40}, {300, 200}}) {
      canvas.setCurrentTool(editor.getShapeType("Class"));
      send(canvas, MouseEvent.MOUSE_PRESSED, p[0], p[1]);
      send(canvas, MouseEvent.MOUSE_RELEASED, p[0], p[1]);
    }
    ShapeView first = (ShapeView) canvas.getNodes().get(0);
    ShapeView second = (ShapeView) canvas.getNodes().get(1);
    canvas.setCurrentTool(editor.getShapeType("Association"));
    // The drag end, in the first class's coordinates, lands 10 pixels inside the second class's
    // top-left corner. With the classes at the clicked points, that is 300-40+10 = 270 and
    // 200-40+10 = 170.
    int dx = second.getX() - first.getX() + 10, dy = second.getY() - first.getY() + 10;
    send(first, MouseEvent.MOUSE_PRESSED, 10, 10);
    send(first, MouseEvent.MOUSE_DRAGGED, dx, dy);
    send(first, MouseEvent.MOUSE_RELEASED, dx, dy);
    ElementFigure link = (ElementFigure) canvas.getLinks2().get(0);
    Connector2 connector = link.getView();

    // Connector Style on the selected association
    assertEquals(1, connector.getConnectorStyle());
    assertEquals(2, link.getPath().size());
    assertFalse(rightAngled(link.getPath().toArray()));
    // The link is made the only selected item before the popup items are clicked.
    canvas.getToolController().clearAll();
    canvas.getToolController().addSelected(link);
    item(new ConnectorPopupMenu(connector), "Rectilinear").doClick();
    // Rectilinear sets style 0 and kind 2, and adds points so that every segment is horizontal or
    // vertical.
    assertEquals(0, connector.getConnectorStyle());
    assertEquals(2, (int) link.getKind());
    assertTrue(link.getPath().size() > 2);
    assertTrue(rightAngled(link.getPath().toArray()));
    item(new ConnectorPopupMenu(connector), "Oblique").doClick();
    assertEquals(1, connector.getConnectorStyle());
    assertEquals(1, (int) link.getKind()); // oblique routing (its turning point stays)

    // the grid: shown, and a dragged class snaps to it
    diagram.setGridVisible(true);
    diagram.setAlignToGrid(true);
    diagram.setGridWidth(20);
    diagram.setGridHeight(20);
    assertTrue(canvas.isGridVisible());
    canvas.getToolController().clearAll();
    send(first, MouseEvent.MOUSE_PRESSED, 10, 10);
    // A move of 33,27 from 40,40 would end at 73,67, off the grid. The checks below require both
    // coordinates to be multiples of 20 and beyond the start.
    send(first, MouseEvent.MOUSE_DRAGGED, 43, 37);
    send(first, MouseEvent.MOUSE_RELEASED, 43, 37);
    assertEquals(0, first.getX() % 20);
    assertEquals(0, first.getY() % 20);
    assertTrue(first.getX() > 40 && first.getY() > 40);

    // zoom: the diagram's ratio reaches the canvas; zooming the canvas is stored in the diagram
    diagram.setZoomRatio(1.5);
    assertEquals(1.5, canvas.getZoom(), 1e-6);
    canvas.zoomOut();
    assertTrue(canvas.getZoom() < 1.5);
    assertEquals(canvas.getZoom(), diagram.getZoomRatio(), 1e-6);

    // fill and line colours of the class's shape, the fill change undone and redone
    Color fill = first.getBackground();
    // The colour is set on the shape model, not on the view. The view must reflect it, and the
    // change must enter the canvas's undo history.
    first.getShapeModel().setBackground(Color.red);
    assertEquals(Color.red, first.getBackground());
    canvas.undo();
    assertEquals(fill, first.getBackground());
    canvas.redo();
    assertEquals(Color.red, first.getBackground());
    // The line colour is only checked to reach the view, and is not undone.
    first.getShapeModel().setForeground(Color.blue);
    assertEquals(Color.blue, first.getForeground());
  }

  /**
   * Connector popup > Remove All Turning Point (s): a bent association goes back to a straight
   * line; dragging its middle bends it again.
   */
  @Test
  public void removeTurningPoints() throws Exception {
    javax.swing.SwingUtilities.invokeAndWait(this::removeTurningPointsOnEventThread); // as a user's events run
  }

  private void removeTurningPointsOnEventThread() {
    ClassRegistry6.registerClasses();
    Project2 project = AppBootstrap.createWorkspace();
    AbstractDiagram diagram = ModelRepository3.getInstance().getDiagramModel("ClassDiagram");
    assertTrue(project.getCurrentDocument().addDiagramObject(diagram));
    DiagramPanel6 editor = new DiagramPanel6(diagram, new NullToolListener());
    DiagramCanvas canvas = editor.getDiagram();
    canvas.setUndoController(new DiagramView4());
    canvas.setSize(800, 600);
    for (int[] p : new int[][] {{40, 40}, {300, 200}}) {
      canvas.setCurrentTool(editor.getShapeType("Class"));
      send(canvas, MouseEvent.MOUSE_PRESSED, p[0], p[1]);
      send(canvas, MouseEvent.MOUSE_RELEASED, p[0], p[1]);
    }
    ShapeView first = (ShapeView) canvas.getNodes().get(0);
    ShapeView second = (ShapeView) canvas.getNodes().get(1);
    canvas.setCurrentTool(editor.getShapeType("Association"));
    int dx = second.getX() - first.getX() + 10, dy = second.getY() - first.getY() + 10;
    send(first, MouseEvent.MOUSE_PRESSED, 10, 10);
    send(first, MouseEvent.MOUSE_DRAGGED, dx, dy);
    send(first, MouseEvent.MOUSE_RELEASED, dx, dy);
    ElementFigure link = (ElementFigure) canvas.getLinks2().get(0);
    Connector2 connector = link.getView();
    canvas.getToolController().clearAll();
    canvas.getToolController().addSelected(link);
    // Rectilinear then Oblique leaves turning points in the path, which gives the bent line to
    // straighten.
    item(new ConnectorPopupMenu(connector), "Rectilinear").doClick();
    item(new ConnectorPopupMenu(connector), "Oblique").doClick();
    assertTrue(link.getPath().size() > 2);
    item(new ConnectorPopupMenu(connector), "Remove All Turning Point (s)").doClick();
    assertEquals(2, link.getPath().size());
    // dragging the middle of the straight line adds a turning point there
    Point a = link.getPath().getFirst(), b = link.getPath().getLast();
    int mx = (a.x + b.x) / 2, my = (a.y + b.y) / 2;
    // The tool is cleared, so the press goes to the link with no palette tool active.
    canvas.setCurrentTool(null);
    send(link, MouseEvent.MOUSE_PRESSED, mx, my);
    send(link, MouseEvent.MOUSE_DRAGGED, mx + 30, my - 30);
    send(link, MouseEvent.MOUSE_RELEASED, mx + 30, my - 30);
    // Three points: the two ends and the turning point made by the drag.
    assertEquals(3, link.getPath().size());
  }

  /**
   * View > Full Screen (DiagramView3 -> DiagramFacade -> MainWindowController) auto-hides the docking
   * main window's frames; toggling it back reloads the current perspective (the "Default" one of
   * the resource .layoutPerspective.data, holding the layout saved on entering): the frames dock again.
   */
  @Test
  public void fullScreenToggle() {
    ClassRegistry6.registerClasses();
    MainController controller = new MainController(1);
    elbedor.MainFrame window = new elbedor.MainFrame(new MenuActionFactory(controller));
    window.initializeLayout(); // as the start does (LookAndFeelLoader)
    controller.getFrameManager().setFrame(window);
    java.util.List<DockableFrame> frames = new java.util.ArrayList<>();
    // The docked frames are gathered before the toggle, so the same frame objects are checked in
    // both modes.
    docked(window.getContentPane(), frames);
    assertFalse(frames.isEmpty());
    DiagramView3 view = new DiagramView3(new DiagramFacade(controller));
    JMenuItem full = item(view, "Full Screen");
    // The first click must auto-hide every collected frame. The second click below must dock them
    // again inside the window.
    full.doClick();
    assertTrue(window.isPerspectiveModified()); // the docked frames auto-hidden
    for (DockableFrame f : frames)
      assertEquals(DockContext.STATE_AUTOHIDE, f.getContext().getCurrentMode());
    full.doClick();
    assertFalse(window.isPerspectiveModified());
    for (DockableFrame f : frames) {
      assertEquals(DockContext.STATE_FRAMEDOCKED, f.getContext().getCurrentMode());
      // Each frame must still be a descendant of the main window.
      assertTrue(javax.swing.SwingUtilities.isDescendingFrom(f, window));
    }
  }
}
