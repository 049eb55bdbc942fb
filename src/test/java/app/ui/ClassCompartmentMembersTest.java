/*
 * Draws a class shape in a visible main window by dispatching a press and a release with the
 * palette's Class tool, then records the shape's height. Two attributes and an operation are added
 * as children of the shape's model element. The test then checks the two compartments' list models
 * and that the shape grew. All window and model work runs on the event thread, and the results are
 * read from the test thread afterwards.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.event.MouseEvent;
import javax.swing.SwingUtilities;
import org.junit.Test;

/**
 * In the main window, a class drawn with the class diagram's palette is given two
 * attributes and an operation as children of its model element; its compartments (ClassFeatureList,
 * whose ElementListModel follows the class's childAdded events) list them and the shape grows.
 */
public class ClassCompartmentMembersTest {

  /**
   * Creates the element in the model, names it and attaches it as a child of owner; the element is
   * returned so a caller can set more properties.
   */
  private static ModelElement5 member(DataTypeRepository model, ModelElement5 owner, String type, String name) {
    ModelElement5 m = model.createAndAdd(type, true);
    m.setName(name);
    owner.addChild(m);
    return m;
  }

  /**
   * Fields rather than locals, so the lambdas run by invokeAndWait can assign them.
   */
  private DiagramFrame frame;
  private UmlDiagramPanel shape;

  @Test
  public void membersAddedToTheClassShowInItsCompartments() throws Exception {
    SwingUtilities.invokeAndWait(() -> frame = new DiagramFrame());
    try {
      SwingUtilities.invokeAndWait(() -> {
        frame.setSize(1000, 800);
        frame.setVisible(true);
        ComponentInternalFrame classFrame = (ComponentInternalFrame) frame.getController().addElement("ClassDiagram", true);
        DiagramCanvas canvas = classFrame.getEditor();
        canvas.setCurrentTool(((EditorPanel3) classFrame.getContentComponent()).getShapeType("Class"));
        // A press and a release at the same point with the Class tool place one class, which
        // becomes the canvas's first node.
        canvas.dispatchEvent(new MouseEvent(canvas, MouseEvent.MOUSE_PRESSED, 0L, 0, 60, 60, 1, false, MouseEvent.BUTTON1));
        canvas.dispatchEvent(new MouseEvent(canvas, MouseEvent.MOUSE_RELEASED, 0L, 0, 60, 60, 1, false, MouseEvent.BUTTON1));
        shape = (UmlDiagramPanel) canvas.getNodes().get(0);
      });
      // Height before any member is added, compared at the end.
      int height = shape.getHeight();
      SwingUtilities.invokeAndWait(() -> {
        DataTypeRepository model = frame.getController().getProject().getCurrentView();
        ModelElement5 circle = shape.getSelectedElement();
        member(model, circle, "Attribute", "radius").setProperty("type", "int");
        member(model, circle, "Attribute", "color").setProperty("type", "String");
        member(model, circle, "Operation", "area");
      });
      // An empty task queued behind the additions; once it returns, any events they posted have
      // already run.
      SwingUtilities.invokeAndWait(() -> {});

      // The last CompartmentPanel among the shape's direct children.
      CompartmentPanel compartments = null;
      for (Component c : shape.getComponents())
        if (c instanceof CompartmentPanel)
          compartments = (CompartmentPanel) c;
      ZoomableList attributes = ((ClassFeatureList) compartments.getAttributesCompartment()).getList();
      ZoomableList operations = ((ClassFeatureList) compartments.getOperationsCompartment()).getList();
      assertEquals(2, attributes.getModel().getSize());
      assertEquals(1, operations.getModel().getSize());
      assertEquals("radius", ((ClassLabelModel) attributes.getModel().getElementAt(0)).getModelElement().getName());
      assertEquals("area", ((ClassLabelModel) operations.getModel().getElementAt(0)).getModelElement().getName());
      assertTrue(shape.getHeight() > height);
    } finally {
      SwingUtilities.invokeAndWait(frame::dispose);
    }
  }
}
