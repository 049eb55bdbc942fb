/*
 * Tests real-time code synchronization in both directions. The first test builds a class diagram
 * editor off screen on the event thread and draws a class. It checks that renaming the class and
 * adding an attribute, an operation with a parameter and a generalization are written into the
 * code pane text at once. It then edits the text and fires focusLost, and checks that the new
 * field is parsed back as an Attribute child. The second test reverse-engineers a Java source
 * folder into the model and rewrites a file between the code engines' reset and close. It then
 * checks that the change is reversed into the class already in the model.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A class diagram with real-time code synchronisation (the menu's setRealTimeGenCode
 * and setCodePaneVisible on a class diagram editor built off screen). The selected class's code
 * shows in the code pane; renaming the class and adding an attribute, an operation with a
 * parameter and a superclass show in the code, and a field typed into the code pane becomes an
 * attribute of the class when the pane loses the focus. And a source changed while the program
 * was left is reversed into the model when it is activated again (MainController.
 * onWindowDeactivated / onWindowActivated: the code engines' reset and close).
 */
public class RealTimeCodeSyncTest {

  /**
   * A fresh directory per test keeps the source tree of one run away from the next.
   */
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  /**
   * Button 1 events sent straight to the component, bypassing the event queue.
   */
  private static void send(Component c, int id, int x, int y) {
    c.dispatchEvent(new MouseEvent(c, id, 0L, 0, x, y, 1, false, MouseEvent.BUTTON1));
  }

  /**
   * Depth-first search that returns the first FocusableEditor found at any depth.
   */
  private static FocusableEditor findCodePane(Container c) {
    for (Component child : c.getComponents()) {
      FocusableEditor found = child instanceof FocusableEditor ? (FocusableEditor) child
          : child instanceof Container ? findCodePane((Container) child) : null;
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  @Test
  public void modelAndCodePaneFollowEachOther() throws Exception {
    javax.swing.SwingUtilities.invokeAndWait(this::modelAndCodePaneFollowEachOtherOnEventThread); // as a user's events run
  }

  private void modelAndCodePaneFollowEachOtherOnEventThread() {
    Project2 project = AppBootstrap.createWorkspace();
    // The diagram comes from ModelRepository3 by its type name and is then added to the project's
    // document, which returns true on success.
    AbstractDiagram diagram = ModelRepository3.getInstance().getDiagramModel("ClassDiagram");
    assertTrue(project.getCurrentDocument().addDiagramObject(diagram));
    ((ClassDiagramEditor) diagram).setCodePaneVisible(true);
    DiagramPanel6 editor = new DiagramPanel6(diagram, new NullToolListener());
    DiagramCanvas canvas = editor.getDiagram();
    canvas.setSize(800, 600);
    ((ClassDiagramEditor) diagram).setRealTimeGenCode(true);

    canvas.setCurrentTool(editor.getShapeType("Class"));
    send(canvas, MouseEvent.MOUSE_PRESSED, 40, 40);
    send(canvas, MouseEvent.MOUSE_RELEASED, 40, 40);
    // The first node of the canvas is the view of the class just drawn; its selected element is
    // the class's model element.
    ShapeView view = (ShapeView) canvas.getNodes().get(0);
    ModelElement5 shape = view.getSelectedElement();
    shape.setName("Shape");
    FocusableEditor codePane = findCodePane(editor);
    assertEquals(1, canvas.getToolController().getSelection().size()); // the drawn class is selected
    // The drawn class is already the selection; calling onSelectionChanged directly makes the
    // editor fill the code pane from it.
    editor.onSelectionChanged();
    assertTrue(codePane.getText(), codePane.getText().contains("public class Shape {"));

    // model -> code
    shape.setName("Figure");
    // The rename alone updates the text, without another selection change.
    assertTrue(codePane.getText(), codePane.getText().contains("public class Figure {"));
    // Attributes, operations and parameters are created in the project's view and only then
    // attached with addChild, which returns true when the child is accepted.
    ModelElement5 radius = project.getCurrentView().createAndAdd("Attribute", true);
    radius.setName("radius");
    radius.setProperty("type", "int");
    assertTrue(shape.addChild(radius));
    assertTrue(codePane.getText(), codePane.getText().contains("private int radius;"));
    ModelElement5 area = project.getCurrentView().createAndAdd("Operation", true);
    area.setName("area");
    area.setProperty("returnType", "double");
    assertTrue(shape.addChild(area));
    ModelElement5 factor = project.getCurrentView().createAndAdd("Parameter", true);
    factor.setName("factor");
    factor.setProperty("type", "int");
    assertTrue(area.addChild(factor));
    // The signature joins the operation's returnType and name with each parameter's type and name,
    // for example double, area and int factor.
    assertTrue(codePane.getText(), codePane.getText().contains("public double area(int factor) {"));
    ModelElement5 base = project.getCurrentView().createAndAdd("Class", true);
    base.setName("Base");
    ModelElementSource generalization =
        (ModelElementSource) project.getCurrentView().createAndAdd("Generalization", true);
    // the supertype is the from end, as the reverse builds it
    assertTrue(generalization.canAccept((RelationshipModel) base));
    assertTrue(generalization.accepts((RelationshipModel) shape));
    assertTrue(codePane.getText(), codePane.getText().contains("public class Figure extends Base {"));

    // code -> model
    codePane.setText(codePane.getText().replace("private int radius;",
        "private int radius;\n\tprivate double weight;"));
    // The off-screen pane never holds real focus, so focusLost is delivered to each listener
    // directly to start reversing the text into the model.
    for (FocusListener l : codePane.getFocusListeners()) {
      l.focusLost(new FocusEvent(codePane, FocusEvent.FOCUS_LOST));
    }
    ModelElement5 weight = null;
    // Only the class's direct children are searched; if several are named weight, the last one is
    // kept.
    for (ModelElement5 child : shape.toChildrenArray()) {
      if ("weight".equals(child.getName())) {
        weight = child;
      }
    }
    assertNotNull(weight);
    assertEquals("Attribute", weight.getTypeName());
    // After the reverse, the regenerated text must still hold the typed field.
    assertTrue(codePane.getText(), codePane.getText().contains("private double weight;"));
  }

  @Test
  public void sourcesChangedWhileAwayAreReversedOnReturn() throws Exception {
    // Creates code/shapes; the package statement matches the folder, and the registered source
    // path is the folder's parent, code.
    File pkg = folder.newFolder("code", "shapes");
    File source = new File(pkg, "Shape.java");
    Files.writeString(source.toPath(), "package shapes;\npublic class Shape {\n  private String name;\n}\n");
    // This test never calls initApplication, so it sets the ObjectFactory type itself before the
    // workspace is created.
    ObjectFactory.getInstance().setType(ElementStyleHolder.class); // as AppBootstrap.initApplication
    Project2 project = AppBootstrap.createWorkspace();
    CodeEngineOptions options = (CodeEngineOptions) project.getModelSet().findElement("OptionCodeGeneration");
    // The Java engine is created only when the options do not hold one yet.
    if (options.getEngine("Java") == null) options.createEngine("Java");
    options.getEngine("Java").getSourcePathList().createItem(pkg.getParent(), true);
    CodeEngineRegistry engines = TargetRegistry.getInstance().getTarget();
    // start reverses every file under the registered source path; the first node is the Shape
    // class read from Shape.java.
    ReverseLimitedNodeList reverse = engines.getGenerator("Java"); // Code > Java > Reverse
    reverse.start();
    ModelElement5 shape = reverse.getAllNodes()[0];
    // The first version of the file has no size field.
    assertNull(shape.getChildByName("Attribute", "size"));

    javax.swing.SwingUtilities.invokeAndWait(engines::reset); // the program is left (its window's event)
    Files.writeString(source.toPath(), "package shapes;\npublic class Shape {\n  private String name;\n  private int size;\n}\n");
    // The modification time is moved 5000 ms ahead so the rewritten file is clearly newer than
    // when reset ran, even where file timestamps are coarse.
    assertTrue(source.setLastModified(System.currentTimeMillis() + 5000));
    javax.swing.SwingUtilities.invokeAndWait(engines::close); // and activated again
    // The class already in the model gains the field, with its type read as int.
    assertEquals("int", shape.getChildByName("Attribute", "size").getStringOf("type"));
  }
}
