/*
 * Checks that a right-click on a diagram element gets the popup that ClassRegistry5 assigns to the
 * element's class. It uses standalone editors for a class and a use case, then the main window for
 * a package's Form Subdiagram. The helpers place shapes by dispatching a mouse press and release
 * with a chosen tool, and find menu items by exact text. The subdiagram check counts class
 * diagrams before and after the menu choice. It then finds the new one by index and checks that it
 * shows the same package model element and has a frame.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseEvent;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;
import org.junit.Test;

/**
 * Right-click on a diagram element gives its popup (ClassRegistry5 maps the element's
 * class to its menu): a class gets the class menu, a use case the use case menu, a package the
 * package menu, whose "Form Subdiagram" (offered when the package holds a class; chosen by a
 * right-click on the package's shape in the main window) goes through the
 * diagram's controller to the main controller (addToDiagram -> DiagramImporter2, type code 'c', so
 * no options dialog): a new class diagram named after the package shows the package, in its frame.
 */
public class ElementPopupMenuTest {

  /**
   * Dispatches a button-1 event with click count 1 at (x, y) straight to the component.
   */
  private static void send(Component c, int id, int x, int y) {
    c.dispatchEvent(new MouseEvent(c, id, 0L, 0, x, y, 1, false, MouseEvent.BUTTON1));
  }

  /**
   * Matches only the container's direct children, by exact text, and returns null when none
   * matches.
   */
  private static JMenuItem item(Container menu, String text) {
    for (Component c : menu.getComponents())
      if (c instanceof JMenuItem && text.equals(((JMenuItem) c).getText()))
        return (JMenuItem) c;
    return null;
  }

  /**
   * Places a shape with the tool and returns the diagram's first element of that type, so each
   * diagram gets at most one element of a type here. If nothing was placed, indexing the empty
   * result throws.
   */
  private static DiagramElement5 place(DiagramCanvas canvas, ElementStyle3 tool, AbstractDiagram diagram, String type, int x, int y) {
    canvas.setCurrentTool(tool);
    send(canvas, MouseEvent.MOUSE_PRESSED, x, y);
    send(canvas, MouseEvent.MOUSE_RELEASED, x, y);
    return diagram.findByName(type)[0];
  }

  @Test
  public void elementsGetTheirPopups() throws Exception {
    // The first part runs on the event thread through invokeAndWait; formSubdiagram makes its own
    // invokeAndWait call.
    SwingUtilities.invokeAndWait(this::classAndUseCasePopups); // as a user's events run
    formSubdiagram();
  }

  private void classAndUseCasePopups() {
    Project2 project = AppBootstrap.createWorkspace();
    AbstractDiagram diagram = ModelRepository3.getInstance().getDiagramModel("ClassDiagram");
    assertTrue(project.getCurrentDocument().addDiagramObject(diagram));
    DiagramPanel6 editor = new DiagramPanel6(diagram, new NullToolListener());
    DiagramCanvas canvas = editor.getDiagram();
    canvas.setSize(800, 600);
    DiagramElement5 cls = place(canvas, editor.getShapeType("Class"), diagram, "Class", 60, 60);

    // The presenter is chosen by the element's class; the class menu has to offer New Attribute.
    PopupMenuBase classMenu = ClassRegistry5.getInstance().createPresenter(cls);
    assertTrue(classMenu instanceof ClassPopupMenu);
    assertNotNull(item(classMenu, "New Attribute"));

    AbstractDiagram useCases = ModelRepository3.getInstance().getDiagramModel("UseCaseDiagram");
    assertTrue(project.getCurrentDocument().addDiagramObject(useCases));
    UmlToolbox ucEditor = new UmlToolbox(useCases, new NullToolListener());
    ucEditor.getDiagram().setSize(800, 600);
    PopupMenuBase ucMenu = ClassRegistry5.getInstance().createPresenter(place(ucEditor.getDiagram(), ucEditor.getShapeType("UseCase"), useCases, "UseCase", 100, 100));
    assertNotNull(item(ucMenu, "Use Case Description..."));
  }

  private void formSubdiagram() throws Exception {
    // Form Subdiagram, in the main window: the package popup -> DiagramController.openElement ->
    // MainController.addToDiagram -> DiagramImporter2 makes a class diagram of the package
    SwingUtilities.invokeAndWait(() -> {
      DiagramFrame frame = new DiagramFrame();
      try {
        frame.setSize(1000, 800);
        frame.setVisible(true);
        MainController controller = frame.getController();
        ComponentInternalFrame classFrame = (ComponentInternalFrame) controller.addElement("ClassDiagram", true);
        DiagramCanvas classCanvas = classFrame.getEditor();
        EditorPanel3 palette = (EditorPanel3) classFrame.getContentComponent();
        AbstractDiagram classes = classFrame.getDiagram();
        DiagramElement5 member = place(classCanvas, palette.getShapeType("Class"), classes, "Class", 60, 60);
        DiagramElement5 pkg = place(classCanvas, palette.getShapeType("Package"), classes, "Package", 300, 300);
        // The package is given a class as its child, which is what makes Form Subdiagram appear on
        // its menu.
        pkg.getModelElement().addChild(member.getModelElement());
        DiagramManager document = controller.getProject().getCurrentDocument();
        // The count before the action is also the index at which the new class diagram is
        // expected.
        int before = document.countByType("ClassDiagram");
        // right-click on the package's shape, then its popup's item
        RightClickPopupJobsTest.choose((DiagramShape) classCanvas.getNodes().get(1), 10, 10, "Form Subdiagram");
        assertEquals(before + 1, document.countByType("ClassDiagram"));
        AbstractDiagram formed = document.getDiagramType("ClassDiagram").getDiagram(before);
        assertEquals("Package", formed.getName());
        DiagramElement5[] shown = formed.findByName("Package");
        assertEquals(1, shown.length);
        // The formed diagram shows the package's own model element, not a copy.
        assertSame(pkg.getModelElement(), shown[0].getModelElement());
        assertNotNull(controller.getDiagramManager().findFrame(formed));
      } finally {
        frame.dispose();
      }
    });
  }
}
