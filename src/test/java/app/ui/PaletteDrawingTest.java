/*
 * For each diagram type in the table, builds the editor through DiagramRegistry, puts it in an
 * unshown JFrame, draws shapes by arming palette tools and dispatching mouse events, and connects
 * shapes by dragging from one onto another. The helpers share one pattern: count the canvas's
 * nodes or links, act, assert exactly one more, then pick out the new item. All types share one
 * workspace, each with its own diagram and editor. Shapes are painted into an image before they
 * are connected, so their outlines are known. Two more tests cover the CRC card editor, which
 * places cards through a button and clicks on a layered pane, and a hit test near the pointed left
 * tip of the workflow Process shape; all run on the event thread.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.Iterator;

import javax.swing.AbstractButton;
import javax.swing.JLayeredPane;

import org.junit.Test;

/**
 * On the editor of each diagram type (built off screen through DiagramRegistry, as
 * the diagram's frame builds it), two shape tools of its palette and a press on the canvas draw
 * two shapes, and its connector tool dragged from the first shape to the second connects them;
 * where the palette offers them, a note is drawn and anchored to the first shape, and a
 * constraint joins the second shape to the first. Each connector's model element joins the two
 * shapes' model elements. (The class palette: ClassDiagramDrawingTest.) The CRC card palette
 * has only the card tool: two clicks on the canvas after it place two cards.
 */
public class PaletteDrawingTest {

  /** Diagram type, first and second shape tool, connector tool (title, or title:name). */
  private static final String[][] PALETTES = {
    {"UseCaseDiagram", "UseCase", "Actor", "Association"},
    {"SequenceDiagram", "SequenceObject", "ObjectActor", "SequenceMessage"},
    {"CollaborationDiagram", "CollaborationObject", "CollaborationObject", "CollaborationLink"},
    {"StateDiagram", "InitialState", "State", "Transition"},
    {"ActivityDiagram", "ActionState", "DecisionPoint", "Transition"},
    {"ComponentDiagram", "Component", "ComponentInstance", "Dependency"},
    {"DeploymentDiagram", "Node", "Node", "Association"},
    {"FreehandDiagram", "GraphicShape:process", "GraphicShape:document", "GenericConnector:flowConnector"},
  };

  /**
   * Drag events carry BUTTON1_DOWN_MASK, as a left-button drag does.
   */
  private static void send(Component c, int id, int x, int y) {
    int mods = id == MouseEvent.MOUSE_DRAGGED ? MouseEvent.BUTTON1_DOWN_MASK : 0;
    c.dispatchEvent(new MouseEvent(c, id, 0L, mods, x, y, 1, false, MouseEvent.BUTTON1));
  }

  /** The palette's tool: by title, or (workflow shapes) by title and name as the canvas keeps it. */
  private static ElementStyle3 tool(EditorPanel3 editor, String key, boolean connector) {
    // A key with no colon, such as "UseCase", is looked up by title on the palette.
    // "GraphicShape:process" splits into title GraphicShape and name process, and the canvas is
    // asked for a connector or a shape with that pair.
    int colon = key.indexOf(':');
    if (colon < 0)
      return editor.getShapeType(key);
    String title = key.substring(0, colon), name = key.substring(colon + 1);
    return connector ? editor.getDiagram().findTool(title, name) : editor.getDiagram().findComponent(title, name);
  }

  /**
   * Records the node count first, so the new shape is read at index before, where one appended
   * node lands. The tool is left armed; each later call arms its own.
   */
  private static ShapeView draw(DiagramCanvas canvas, ElementStyle3 tool, int x, int y) {
    int before = canvas.getNodes().size();
    canvas.setCurrentTool(tool);
    send(canvas, MouseEvent.MOUSE_PRESSED, x, y);
    send(canvas, MouseEvent.MOUSE_RELEASED, x, y);
    canvas.getSnapGrid().stopEditingNow(); // the new shape's name editor closed, as by Enter
    assertEquals(before + 1, canvas.getNodes().size());
    return (ShapeView) canvas.getNodes().get(before);
  }

  /** Press on the source shape, drag onto the target, release; returns the new connector. */
  private static ElementFigure connect(DiagramCanvas canvas, ElementStyle3 tool, ShapeView from, ShapeView to) {
    int before = canvas.getLinks2().size();
    canvas.setCurrentTool(tool);
    // Offsets are in the source shape's coordinates. With the first shape at x 40 and the second
    // at x 400 on the same row, dx = 400 - 40 + 10 = 370 and dy = 10, so the release lands 10 px
    // inside the target, matching the press at (10, 10) inside the source.
    int dx = to.getX() - from.getX() + 10, dy = to.getY() - from.getY() + 10;
    send(from, MouseEvent.MOUSE_PRESSED, 10, 10);
    // A drag to the midpoint comes before the final drag, so the tool sees movement before the
    // pointer reaches the target.
    send(from, MouseEvent.MOUSE_DRAGGED, dx / 2, dy / 2);
    send(from, MouseEvent.MOUSE_DRAGGED, dx, dy);
    send(from, MouseEvent.MOUSE_RELEASED, dx, dy);
    // Exactly one new link; it is then found by its source and target shapes rather than by its
    // place in the list.
    assertEquals(before + 1, canvas.getLinks2().size());
    for (Object link : canvas.getLinks2())
      if (((ElementFigure) link).getSourceShape() == from && ((ElementFigure) link).getTargetShape() == to)
        return (ElementFigure) link;
    fail("no connector from " + from + " to " + to);
    return null;
  }

  private static void assertJoins(String type, ElementFigure link, ShapeView from, ShapeView to) {
    // The connector's model must implement RelationshipEndpoints, its model name must equal the
    // connector type, and its ends must be the very elements of the two shapes.
    RelationshipEndpoints model = (RelationshipEndpoints) link.getModel();
    assertEquals(type, ((AbstractDiagramElement) model).getModelName());
    assertSame(type, from.getSelectedElement(), model.getFromElements());
    assertSame(type, to.getSelectedElement(), model.getToElements());
  }

  @Test
  public void eachPaletteDrawsTwoShapesAndConnectsThemWithNoteAnchorAndConstraint() throws Exception {
    javax.swing.SwingUtilities.invokeAndWait(this::eachPaletteDrawsTwoShapesAndConnectsThemWithNoteAnchorAndConstraintOnEventThread); // as a user's events run
  }

  private void eachPaletteDrawsTwoShapesAndConnectsThemWithNoteAnchorAndConstraintOnEventThread() {
    Project2 project = AppBootstrap.createWorkspace();
    for (String[] row : PALETTES) {
      String type = row[0];
      // as MainController.addElement and the diagram's frame
      AbstractDiagram diagram = ModelRepository3.getInstance().getDiagramModel(type);
      assertTrue(type, project.getCurrentDocument().addDiagramObject(diagram));
      EditorPanel3 editor = DiagramRegistry.getInstance().createDiagram(diagram, new NullToolListener());
      new javax.swing.JFrame().getContentPane().add(editor); // in a window, where a new shape's name editor opens
      DiagramCanvas canvas = editor.getDiagram();
      canvas.setSize(800, 600);

      ShapeView first = draw(canvas, tool(editor, row[1], false), 40, 40);
      ShapeView second = draw(canvas, tool(editor, row[2], false), 400, 40);
      ElementStyle3 noteTool = editor.getShapeType("NOTE");
      // the workflow palette offers no note
      assertEquals(type, !type.equals("FreehandDiagram"), noteTool != null);
      ShapeView note = noteTool == null ? null : draw(canvas, noteTool, 40, 300);
      for (ShapeView shape : new ShapeView[] {first, second, note})
        if (shape != null)
          assertTrue(type, shape.getWidth() > 0 && shape.getHeight() > 0 && shape.getSelectedElement() != null);
      assertNotSame(type, first.getSelectedElement(), second.getSelectedElement());
      // shown before it is used, as on screen (a painted shape knows its outline)
      canvas.paint(new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB).getGraphics());

      // Strips ":name", so "GenericConnector:flowConnector" is checked against the model name
      // GenericConnector.
      String connectorType = row[3].replaceAll(":.*", "");
      ElementFigure link = connect(canvas, tool(editor, row[3], true), first, second);
      assertJoins(connectorType, link, first, second);
      // Two shapes and one connector make 3 views; a note, its anchor and the constraint add three
      // more, making 6.
      int views = 3;
      if (note != null) {
        assertJoins("Anchor", connect(canvas, editor.getShapeType("Anchor"), note, first), note, first);
        // The constraint runs from the second shape to the first, the reverse of the main
        // connector.
        assertJoins("Constraint", connect(canvas, editor.getShapeType("Constraint"), second, first), second, first);
        views = 6;
      }
      // the diagram holds every shape and connector view drawn
      assertEquals(type, views, diagram.toArray3().length);
    }
  }

  /**
   * Depth-first search for a button whose tooltip equals the given text; returns null when none is
   * found.
   */
  private static AbstractButton button(Container c, String tooltip) {
    for (Component k : c.getComponents()) {
      if (k instanceof AbstractButton && tooltip.equals(((AbstractButton) k).getToolTipText()))
        return (AbstractButton) k;
      if (k instanceof Container && button((Container) k, tooltip) != null)
        return button((Container) k, tooltip);
    }
    return null;
  }

  @Test
  public void theCrcCardPalettePlacesCards() throws Exception {
    javax.swing.SwingUtilities.invokeAndWait(this::theCrcCardPalettePlacesCardsOnEventThread); // as a user's events run
  }

  private void theCrcCardPalettePlacesCardsOnEventThread() {
    Project2 project = AppBootstrap.createWorkspace();
    AbstractDiagram diagram = ModelRepository3.getInstance().getDiagramModel("CRCCardDiagram");
    assertTrue(project.getCurrentDocument().addDiagramObject(diagram));
    // as DiagramDesktop.getOrLoadFrame: the registry's frame builds the card editor (not shown)
    ManagedInternalFrame frame = DiagramRegistry.getInstance().createDiagramSequence(diagram, new NullToolListener());
    frame.onOpen();
    DiagramCanvas4 editor = (DiagramCanvas4) frame.getContentComponent();
    // The card tool is found by its tooltip and clicked again before each canvas click at x 20 and
    // x 340, y 20.
    AbstractButton cardTool = button(editor, "CRCCard");
    JLayeredPane canvas = editor.getLayeredPane();
    for (int x : new int[] {20, 340}) {
      cardTool.doClick();
      // A single MOUSE_CLICKED is sent to the layered pane, not a press and release.
      canvas.dispatchEvent(new MouseEvent(canvas, MouseEvent.MOUSE_CLICKED, 0L, 0, x, 20, 1, false, MouseEvent.BUTTON1));
    }
    // The two cards are checked three ways: model elements counted by name, diagram views each
    // holding a CRCCard element, and CrcCardPanel children of the layered pane.
    assertEquals(2, project.getCurrentView().countByName("CRCCard"));
    int cards = 0;
    // Each view is cast to CrcCard, so a view of any other kind fails the test with a
    // ClassCastException.
    for (Iterator it = diagram.iterator3(); it.hasNext(); cards++)
      assertEquals("CRCCard", ((CrcCard) it.next()).getModelElement().getModelName());
    assertEquals(2, cards);
    int panels = 0;
    for (Component k : canvas.getComponents())
      if (k instanceof CrcCardPanel)
        panels++;
    assertEquals(2, panels);
  }

  /** The workflow palette's Process shape is pointed at both ends: a press just inside its left tip lands on it. */
  @Test
  public void aPressInsideTheProcessShapesLeftTipLandsOnIt() throws Exception {
    javax.swing.SwingUtilities.invokeAndWait(() -> {
      Project2 project = AppBootstrap.createWorkspace();
      AbstractDiagram diagram = ModelRepository3.getInstance().getDiagramModel("FreehandDiagram");
      assertTrue(project.getCurrentDocument().addDiagramObject(diagram));
      EditorPanel3 editor = DiagramRegistry.getInstance().createDiagram(diagram, new NullToolListener());
      new javax.swing.JFrame().getContentPane().add(editor);
      DiagramCanvas canvas = editor.getDiagram();
      canvas.setSize(800, 600);
      ShapeView process = draw(canvas, tool(editor, "GraphicShape:process", false), 40, 40);
      canvas.paint(new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB).getGraphics());
      // The point is 3 px right of the shape's left edge at half its height, on the axis of its
      // left tip. getDeepestComponentAt must return the shape itself, not the canvas.
      int x = process.getX() + 3, y = process.getY() + process.getHeight() / 2;
      assertSame(process, javax.swing.SwingUtilities.getDeepestComponentAt(canvas, x, y));
    });
  }
}
