/*
 * Reverses a small package of Java sources into the model, places the result on a class diagram,
 * then reverses one changed file again and regenerates one class, checking the model and the code
 * at every step. The source path registered on the Java engine is the parent of the package
 * folder, so the package folder becomes the model package "shapes". The order matters: getAllNodes
 * is read only after start, and the Shape view collected from the diagram is what the popup
 * Reverse and Generate steps are run on. write prefixes every file with the package line that
 * matches its folder.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Java sources reversed into the model and onto a class diagram, the way a new project from source
 * code runs it (MainController.handleSaveAction: the chosen folder becomes a Java source path, then
 * the steps of Code > Java > Reverse, MainController.reverseCode), then Reverse and Generate on the
 * class's popup menu (UmlDiagramPanel.reverseEngineer / generateCode on the selected class view).
 */
public class JavaReverseEngineeringTest {

  @Rule public TemporaryFolder folder = new TemporaryFolder();

  /**
   * Every source gets the package declaration "shapes", matching its folder, so the reverse files
   * the classes under a package of that name.
   */
  private static void write(File dir, String name, String text) throws Exception {
    Files.writeString(new File(dir, name).toPath(), "package shapes;\n" + text);
  }

  /**
   * Returns the first ProjectModelTree found depth-first, or null when the component holds none.
   */
  private static ProjectModelTree findTree(Container c) {
    for (Component k : c.getComponents()) {
      ProjectModelTree t = k instanceof ProjectModelTree ? (ProjectModelTree) k
          : k instanceof Container ? findTree((Container) k) : null;
      if (t != null) return t;
    }
    return null;
  }

  @Test
  public void reversesSourcesIntoTheModelAndOntoAClassDiagram() throws Exception {
    File pkg = folder.newFolder("code", "shapes");
    write(pkg, "Shape.java", "public class Shape {\n  private String name;\n"
        + "  public void scale(double factor, Shape other) { }\n}\n");
    write(pkg, "Circle.java", "public class Circle extends Shape {\n  private int radius;\n}\n");
    write(pkg, "Canvas.java", "public class Canvas {\n  private Shape shape;\n}\n");

    // Code > Java > Reverse Code calls confirmEdit, which SwimLaneEditActions sends to
    // MainController.reverseJavaCode
    List<String> called = new ArrayList<>();
    CodeMenu menu = new CodeMenu((EditorActions2) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class[] {EditorActions2.class}, (proxy, method, args) -> called.add(method.getName())));
    menu.reverseCodeItem.getActionListeners()[0].actionPerformed(null);
    assertEquals(List.of("confirmEdit"), called);

    ObjectFactory.getInstance().setType(ElementStyleHolder.class); // as AppBootstrap.initApplication
    Project2 project = AppBootstrap.createWorkspace();
    CodeEngineOptions options = (CodeEngineOptions) project.getModelSet().findElement("OptionCodeGeneration");
    // A fresh workspace may have no Java engine yet, and the source path can only be added once it
    // exists.
    if (options.getEngine("Java") == null) options.createEngine("Java");
    // The registered path is the "code" folder, the parent of the package folder, so the package
    // structure below it is read from the folder names.
    options.getEngine("Java").getSourcePathList().createItem(pkg.getParent(), true);
    CodeEngineRegistry engines = TargetRegistry.getInstance().getTarget();
    assertTrue(engines.hasOutput("Java"));
    ReverseLimitedNodeList reverse = engines.getGenerator("Java");
    reverse.start();
    assertTrue("the progress dialog sees the run finish", reverse.isFinished());
    ModelElement5[] classes = reverse.getAllNodes();
    assertEquals(3, classes.length);
    // The test expects the classes in the order Shape, Circle, Canvas, as the next assertion
    // checks.
    ModelElement5 shape = classes[0], circle = classes[1], canvas = classes[2];
    assertEquals(List.of("Shape", "Circle", "Canvas"),
        List.of(shape.getName(), circle.getName(), canvas.getName()));
    assertEquals("shapes", shape.getParentElement().getName());
    assertEquals("String", shape.getChildByName("Attribute", "name").getStringOf("type"));
    ModelElement5 scale = shape.getChildByName("Operation", "scale");
    assertEquals("void", scale.getStringOf("returnType"));
    assertEquals("factor", scale.getChildAt("Parameter", 0).getName());
    assertEquals("double", scale.getChildAt("Parameter", 0).getStringOf("type"));
    // A parameter of class type is resolved to the reversed Shape element itself rather than kept
    // as a plain type name.
    assertSame(shape, TypedNode.findType(scale.getChildAt("Parameter", 1)));
    assertEquals(1, ModelHelper.getGeneralizations(circle).length);
    // Canvas's field of class type becomes an association end named after the field and pointing
    // at Shape.
    ModelElementLink end = ModelHelper.collectAssociationEnds(canvas)[0];
    assertEquals("shape", end.getName());
    assertSame(shape, end.getElement());

    // the result dialog: the user ticks the reversed classes and keeps "Place to single Class
    // Diagram" (ModelCommandHandler.addItemsToDiagram)
    ReverseClassSelectorDialog chooser = ClassSelectionPanel2.createDialogPanel(project, classes);
    // setObjects ticks the given classes in the chooser's tree, as the user would.
    findTree(chooser).setObjects(classes);
    assertEquals(ReverseClassSelectorDialog.PLACE_SINGLE_CLASS_DIAGRAM_CHOICE, chooser.getPlacement());
    // The classes the dialog reports as selected are placed on one class diagram of the current
    // document; the next assertion checks that the diagram is registered there.
    AbstractDiagram diagram = engines.generateFiles(chooser.getSelectedClasses(), project.getCurrentDocument());
    assertTrue(Arrays.asList(project.getCurrentDocument().getDiagramType("ClassDiagram").getDiagrams()).contains(diagram));
    List<ModelElement5> shown = new ArrayList<>();
    DiagramElement5 shapeView = null;
    for (ShapeElement view : diagram.getChildren()) {
      shown.add(view.getModelElement());
      if (view.getModelElement() == shape) shapeView = view;
    }
    assertTrue(shown.containsAll(Arrays.asList(classes)));
    List<String> links = new ArrayList<>();
    for (Connector2 link : diagram.getLinks()) links.add(link.getModelElement().getModelName());
    assertTrue(links.toString(), links.containsAll(List.of("Generalization", "Association")));

    // popup Reverse code on the Shape view after its file has changed
    write(pkg, "Shape.java", "public class Shape {\n  private String name;\n  protected int color;\n"
        + "  public void scale(double factor, Shape other) { }\n}\n");
    // The modification time is pushed two seconds ahead so the rewritten file counts as newer than
    // the earlier reverse, even when both fall within the file system's timestamp resolution.
    new File(pkg, "Shape.java").setLastModified(System.currentTimeMillis() + 2000);
    engines.buildSources(new DiagramElement5[] {shapeView}, "Java").start();
    assertEquals("int", shape.getChildByName("Attribute", "color").getStringOf("type"));
    // A second reverse updates the existing operation instead of adding a duplicate, so the count
    // stays 1.
    assertEquals(1, shape.childrenCount("Operation"));

    // popup Generate code writes a new model attribute into the class's code
    ModelElement5 size = project.getCurrentView().createAndAdd("Attribute", true);
    size.setName("size");
    size.setProperty("type", "long");
    assertTrue(shape.addChild(size));
    engines.startBatch(new DiagramElement5[] {shapeView}, DialogFactory.getInstance(), "Java").start();
    String code = engines.getCodeText(shape, "Java");
    // The generated code has to contain both the attribute added in the model and the one just
    // reversed from the file, so generation merges both into the class.
    assertTrue(code, code.contains("private long size;") && code.contains("protected int color;"));
  }

  /** Each @param of a reversed method's Javadoc documents its own parameter, the first as well. */
  @Test
  public void reversedParametersKeepTheirJavadoc() throws Exception {
    File pkg = folder.newFolder("code", "shapes");
    write(pkg, "Shape.java", "public class Shape {\n  /**\n   * Scales it.\n   * @param factor how much\n"
        + "   * @param other the model\n   */\n  public void scale(double factor, Shape other) { }\n}\n");
    ObjectFactory.getInstance().setType(ElementStyleHolder.class);
    Project2 project = AppBootstrap.createWorkspace();
    CodeEngineOptions options = (CodeEngineOptions) project.getModelSet().findElement("OptionCodeGeneration");
    if (options.getEngine("Java") == null) options.createEngine("Java");
    options.getEngine("Java").getSourcePathList().createItem(pkg.getParent(), true);
    ReverseLimitedNodeList reverse = TargetRegistry.getInstance().getTarget().getGenerator("Java");
    reverse.start();
    ModelElement5 scale = reverse.getAllNodes()[0].getChildByName("Operation", "scale");
    // String.valueOf turns a missing value into "null", which fails the comparison instead of
    // throwing; trim drops the whitespace around the Javadoc text.
    assertEquals("how much", String.valueOf(scale.getChildAt("Parameter", 0).getStringOf("documentation")).trim());
    assertEquals("the model", String.valueOf(scale.getChildAt("Parameter", 1).getStringOf("documentation")).trim());
  }
}
