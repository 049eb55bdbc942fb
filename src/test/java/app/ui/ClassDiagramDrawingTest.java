/*
 * Builds a class-diagram editor without a window on the event thread, places two classes and drags
 * an association between them with synthetic mouse events. It then checks the canvas views, the
 * model counts and the association's ends. Finally it paints the canvas into an image and samples
 * one pixel on the first class's outline and one on the line.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import org.junit.Test;

/**
 * On a class diagram editor built off screen, the palette's Class tool and a press
 * on the canvas draw two classes, and the Association tool dragged from the first class to the
 * second connects them; the project then holds two classes and an association whose ends are the
 * two classes' model elements; the canvas paints both boxes and the line.
 */
public class ClassDiagramDrawingTest {

  /**
   * Drag events carry BUTTON1_DOWN_MASK so the button counts as held; presses and releases are
   * sent with no modifiers.
   */
  private static void send(Component c, int id, int x, int y) {
    int mods = id == MouseEvent.MOUSE_DRAGGED ? MouseEvent.BUTTON1_DOWN_MASK : 0;
    c.dispatchEvent(new MouseEvent(c, id, 0L, mods, x, y, 1, false, MouseEvent.BUTTON1));
  }

  @Test
  public void twoClassesAndAnAssociationDrawnWithThePaletteTools() throws Exception {
    javax.swing.SwingUtilities.invokeAndWait(this::twoClassesAndAnAssociationDrawnWithThePaletteToolsOnEventThread); // as a user's events run
  }

  private void twoClassesAndAnAssociationDrawnWithThePaletteToolsOnEventThread() {
    Project2 project = AppBootstrap.createWorkspace();
    DataTypeRepository model = project.getCurrentView();
    // as MainController.addElement: a new class diagram joins the project's document
    AbstractDiagram diagram = ModelRepository3.getInstance().getDiagramModel("ClassDiagram");
    assertTrue(project.getCurrentDocument().addDiagramObject(diagram));
    DiagramPanel6 editor = new DiagramPanel6(diagram, new NullToolListener());
    DiagramCanvas canvas = editor.getDiagram();
    // The canvas size matches the 800 x 600 image it is painted into below.
    canvas.setSize(800, 600);

    ElementStyle3 classTool = editor.getShapeType("Class");
    assertTrue(classTool instanceof ClassTool);
    // The tool is set again before each click; both classes share y 40 and differ only in x.
    for (int x : new int[] {40, 300}) {
      canvas.setCurrentTool(classTool);
      send(canvas, MouseEvent.MOUSE_PRESSED, x, 40);
      send(canvas, MouseEvent.MOUSE_RELEASED, x, 40);
    }
    assertEquals(2, canvas.getNodes().size());
    ShapeView first = (ShapeView) canvas.getNodes().get(0);
    ShapeView second = (ShapeView) canvas.getNodes().get(1);
    assertTrue(first.getWidth() > 0 && first.getHeight() > 0);
    assertEquals(2, model.countByName("Class"));
    assertEquals("Class", first.getSelectedElement().getModelName());
    assertNotSame(first.getSelectedElement(), second.getSelectedElement());

    // press on the first class, drag onto the second, release
    canvas.setCurrentTool(editor.getShapeType("Association"));
    // Drag target 10 px inside the second class, relative to the first. With the classes at x 40
    // and 300 and the same y, dx is 270 and dy is 10.
    int dx = second.getX() - first.getX() + 10, dy = second.getY() - first.getY() + 10;
    send(first, MouseEvent.MOUSE_PRESSED, 10, 10);
    send(first, MouseEvent.MOUSE_DRAGGED, dx / 2, dy / 2);
    send(first, MouseEvent.MOUSE_DRAGGED, dx, dy);
    send(first, MouseEvent.MOUSE_RELEASED, dx, dy);

    assertEquals(1, canvas.getLinks2().size());
    ElementFigure link = (ElementFigure) canvas.getLinks2().get(0);
    assertSame(first, link.getSourceShape());
    assertSame(second, link.getTargetShape());
    assertEquals(1, model.countByName("Association"));
    RelationshipEndpoints association = (RelationshipEndpoints) link.getModel();
    assertEquals("Association", association.getModelName());
    assertSame(first.getSelectedElement(), association.getFromElements());
    assertSame(second.getSelectedElement(), association.getToElements());
    // the diagram holds the two class views and the association view
    assertEquals(3, diagram.toArray3().length);
    // painted off screen: the first class's box outline and the association line between the boxes
    BufferedImage image = new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB);
    canvas.paint(image.getGraphics());
    // First sample: the left edge of the first class at half its height. Second sample: halfway
    // across the gap between the boxes at the link's start y. With first at x 40 and width 100 and
    // second at x 300, that x is (40 + 100 + 300) / 2 = 220.
    assertTrue(dark(image.getRGB(first.getX(), first.getY() + first.getHeight() / 2)));
    assertTrue(dark(image.getRGB((first.getX() + first.getWidth() + second.getX()) / 2, link.getStartY())));
  }

  /**
   * Only the blue and green bytes are tested, each below 100, so black passes and white 0xFFFFFF
   * fails; red is ignored.
   */
  private static boolean dark(int rgb) {
    return (rgb & 0xFF) < 100 && ((rgb >> 8) & 0xFF) < 100;
  }
}
