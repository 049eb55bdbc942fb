package app.ui;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Code > Java > Generate on a model of three classes (attributes, an operation, a generalization and
 * an association), built through the project's repository. This edition generates into the code
 * model only (DiagramGeneratorFactory, the code preview): the test writes the generated text of each
 * class to a folder and compiles it.
 */
public class JavaCodeGenerationTest {

  @Rule public TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void generatesCompilableJavaFromTheModel() throws Exception {
    File dir = folder.getRoot();
    Project2 project = AppBootstrap.createWorkspace();
    project.setCurrentFile(new File(dir, "shapes.vpp")); // generation needs a saved project
    DataTypeRepository repo = project.getCurrentView();

    ModelElement5 shape = repo.createAndAdd("Class", true);
    shape.setName("Shape");
    ModelElement5 name = repo.createAndAdd("Attribute", true);
    name.setName("name");
    name.setProperty("type", "String");
    assertTrue(shape.addChild(name));
    ModelElement5 area = repo.createAndAdd("Operation", true);
    area.setName("area");
    area.setProperty("returnType", "double");
    area.setDisplayName("scope", "classifier"); // static
    assertTrue(shape.addChild(area));
    ModelElement5 circle = repo.createAndAdd("Class", true);
    circle.setName("Circle");
    ModelElement5 radius = repo.createAndAdd("Attribute", true);
    radius.setName("radius");
    radius.setProperty("type", "int");
    assertTrue(circle.addChild(radius));
    ModelElement5 canvas = repo.createAndAdd("Class", true);
    canvas.setName("Canvas");

    // Circle extends Shape, the way the Java reverse links a class to its superclass
    ModelElementSource generalization = (ModelElementSource) repo.createAndAdd("Generalization", true);
    assertTrue(generalization.canAccept((RelationshipModel) shape));
    assertTrue(generalization.accepts((RelationshipModel) circle));
    // Canvas -> Shape association with the navigable end "shapes", as the importers build it
    ElementContainer4 association = (ElementContainer4) repo.createAndAdd("Association", true);
    ModelElementLink canvasEnd = (ModelElementLink) repo.createAndAdd("AssociationEnd", true);
    association.canAdd(canvasEnd);
    ModelElementLink shapesEnd = (ModelElementLink) repo.createAndAdd("AssociationEnd", true);
    association.canRemove(shapesEnd);
    assertTrue(canvasEnd.linkElement((RelationshipModel) canvas));
    assertTrue(shapesEnd.linkElement((RelationshipModel) shape));
    shapesEnd.setName("shapes");
    ((BooleanOption2) shapesEnd.getAttribute("navigable")).setFlag(true);

    // the classes chosen for generation, then the menu action's steps (MainController.generateCodeChecked)
    CodeEngineRegistry engines = TargetRegistry.getInstance().getTarget();
    ModelElement5[] classes = {shape, circle, canvas};
    assertTrue(engines.prepareOutputFor(classes, "Java"));
    assertTrue(engines.prepareOutput("Java"));
    AbstractMemberContainer generator = engines.startGeneration(DialogFactory.getInstance(), "Java");
    generator.start();
    assertEquals(3, generator.getContent().getItemCount()); // the code preview the result dialog shows
    assertEquals(9, generator.getContent().getItem(0).getOperation(0).getModifiers()); // public static

    String circleCode = engines.getCodeText(circle, "Java");
    assertTrue(circleCode, circleCode.contains("public class Circle extends Shape {"));
    assertTrue(circleCode, circleCode.contains("private int radius;"));
    String shapeCode = engines.getCodeText(shape, "Java");
    assertTrue(shapeCode, shapeCode.contains("private String name;"));
    assertTrue(shapeCode, shapeCode.contains("public static double area() {"));
    String canvasCode = engines.getCodeText(canvas, "Java");
    assertTrue(canvasCode, canvasCode.contains("Shape shapes;"));

    File out = new File(dir, "out");
    out.mkdirs();
    List<String> args = new ArrayList<>(List.of("-d", out.getPath()));
    for (ModelElement5 c : classes) {
      File f = new File(dir, c.getName() + ".java");
      Files.writeString(f.toPath(), engines.getCodeText(c, "Java"));
      args.add(f.getPath());
    }
    JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
    assertEquals(0, javac.run(null, null, null, args.toArray(new String[0])));
    assertTrue(new File(out, "Circle.class").exists());
  }
}
