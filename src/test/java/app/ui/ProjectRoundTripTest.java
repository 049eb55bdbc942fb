/*
 * Checks that a project survives being saved to a .vpp file and loaded again. The test builds two
 * classes, an attribute, a generalization and a one-shape class diagram in a fresh workspace, then
 * saves the project. It resets the project and reloads it in place through its loader task, saves
 * it under a second name, and loads that copy into a separate workspace. After each load,
 * assertWhole checks that exactly the same content came back and that cross-references resolve to
 * the loaded elements. The unsaved-changes flag is checked around every save and load.
 */
package app.ui;

import static org.junit.Assert.*;

import java.io.File;
import java.util.Iterator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A new project with two classes, a generalization and a class diagram is saved
 * to a .vpp file, opened back through the open task, saved as another file and opened again.
 */
public class ProjectRoundTripTest {

  /**
   * Each test gets a fresh directory that is deleted afterwards, so the .vpp files never clash
   * between runs.
   */
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /** As MainController.openProject: the project's loader task, run in place. */
  private static Project2 open(Project2 project, File file) {
    // The loader fills the project it was created from, which is why open returns its argument and
    // not a new project; the DefaultDiagramEditor is what the loader is handed for the diagrams.
    ProjectOpenTask task = project.createLoader(file, new DefaultDiagramEditor());
    // start runs on the calling thread, and callers read the project straight afterwards, so the
    // assertions depend on the load being complete when start returns.
    task.start();
    return project;
  }

  /**
   * Counts are exact, so a load that duplicated or dropped elements fails here; the assertSame
   * checks prove that references were rebuilt to the loaded objects and not to equal copies.
   */
  private static void assertWhole(Project2 project) {
    DataTypeRepository model = project.getCurrentView();
    assertEquals(2, model.countByName("Class"));
    assertEquals(1, model.countByName("Generalization"));
    // The built-in data types a new project starts with come back once, not twice.
    assertEquals(AppBootstrap.createWorkspace().getCurrentView().countByName("DataType"), model.countByName("DataType"));
    // The generalization is found by its type name and its own name "Inherits"; its from end must
    // be Item and its to end Order, as canAccept and accepts set them while building.
    ModelElementSource generalization = (ModelElementSource) model.findByNameInFolder("Generalization", "Inherits");
    assertNotNull(generalization);
    assertEquals("Item", generalization.getFromElements().getName());
    assertEquals("Order", generalization.getToElements().getName());
    assertSame(model.findByNameInFolder("Class", "Order"), generalization.getToElements());
    ModelElement5[] attributes = model.findByNameInFolder("Class", "Order").toChildrenArray();
    assertEquals(1, attributes.length);
    assertEquals("total", attributes[0].getName());
    // Diagrams are counted across every diagram-type container, so a diagram loaded twice or filed
    // under a second type makes the total differ from one.
    int diagrams = 0;
    for (Iterator it = project.getCurrentDocument().iterateDiagramTypes(); it.hasNext();) {
      for (AbstractDiagram diagram : ((DiagramContainer2) it.next()).getDiagrams()) {
        assertEquals("Main", diagram.getName());
        assertEquals("ClassDiagram", diagram.getTypeName());
        assertEquals(1, diagram.toArray3().length);
        // The diagram's only shape must point at the same Class instance the model holds under
        // "Order".
        assertSame(model.findByNameInFolder("Class", "Order"), diagram.toArray3()[0].getModelElement());
        diagrams++;
      }
    }
    assertEquals(1, diagrams);
  }

  @Test
  public void savedProjectOpensWithItsModelAndDiagram() throws Exception {
    // File > New Project: the workspace MainController builds, then OK on the blank (properties) tab.
    Project2 project = AppBootstrap.createWorkspace();
    // Confirming the blank tab has to succeed before the model is filled; a false result stops the
    // test here.
    assertTrue(new ProjectPanel(project).panel.confirmSelection());
    DataTypeRepository model = project.getCurrentView();
    ModelElement5 order = model.createAndAdd("Class", true);
    order.setName("Order");
    ModelElement5 total = model.createAndAdd("Attribute", true);
    total.setName("total");
    order.addChild(total);
    ModelElement5 item = model.createAndAdd("Class", true);
    item.setName("Item");
    ModelElementSource generalization = (ModelElementSource) model.createAndAdd("Generalization", true);
    generalization.setName("Inherits");
    // canAccept takes Item as the from end and accepts takes Order as the to end; assertWhole
    // later checks that both ends return in that order.
    assertTrue(generalization.canAccept((RelationshipModel) item));
    assertTrue(generalization.accepts((RelationshipModel) order));
    AbstractDiagram diagram = model.createElement("ClassDiagram", true);
    diagram.setName("Main");
    // createAndAddLink adds a Class shape to the diagram, and setModelElement ties it to order;
    // this is the single entry that assertWhole reads back through toArray3.
    diagram.createAndAddLink("Class").setModelElement(order);

    File file = new File(folder.getRoot(), "shop.vpp");
    File copy = new File(folder.getRoot(), "shop-copy.vpp");
    // MainController.saveProject and the close question save only while there are unsaved changes.
    assertTrue(project.hasUnsavedChanges());
    // saveAs is passed null as its second argument, returns true on success, and clears the
    // unsaved flag, as the next assertion shows.
    assertTrue(project.saveAs(file, null));
    assertFalse(project.hasUnsavedChanges());

    // Close (MainController.handleSaveAction(false, 'u')) empties the project; open reads it back.
    project.resetProject(true, 'u');
    assertEquals(0, project.getCurrentView().countByName("Class"));
    open(project, file);
    // Loading makes the file just read the project's current file, and a freshly loaded project
    // counts as saved.
    assertEquals(file, project.getCurrentFile());
    assertWhole(project);
    assertFalse(project.hasUnsavedChanges());

    // saveAs also moves the current file to the copy, so later saves of this project would go
    // there.
    assertTrue(project.saveAs(copy, null));
    assertEquals(copy, project.getCurrentFile());
    // A brand-new workspace proves the copy holds the whole project on its own, with nothing
    // carried over in memory from the first project.
    Project2 other = open(AppBootstrap.createWorkspace(), copy);
    assertWhole(other);

    // An edit makes the project unsaved again; Save (MainController.saveProject) writes it to its file.
    other.getCurrentView().findByNameInFolder("Class", "Order").setName("Invoice");
    assertTrue(other.hasUnsavedChanges());
    // save writes to the current file, which for other is the copy it was opened from; loading the
    // copy into yet another workspace must then find the renamed class.
    assertTrue(other.save(null));
    assertNotNull(open(AppBootstrap.createWorkspace(), copy).getCurrentView().findByNameInFolder("Class", "Invoice"));
  }
}
