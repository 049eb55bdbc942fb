/*
 * Runs the Rose importer directly, without any window, on library-class-diagram.mdl. It then
 * checks the classes and their members, the association ends, and the one class diagram the import
 * builds. A workspace is created and confirmed through ProjectPanel. The model set's
 * OptionImporter element then takes the file path and the model-and-diagram mode, and
 * ModelImporter2 is started. The assertions afterwards read the current view and the current
 * document.
 */
package app.ui;

import static org.junit.Assert.*;

import java.util.Iterator;
import org.junit.Test;

/**
 * Tools > Import from Rose (ImportController.applyOption) runs ModelImporter2 on the
 * chosen .mdl file; the library-class-diagram.mdl classes, association and class diagram come into
 * a new project's model and onto a diagram.
 */
public class RoseModelImportTest {

  @Test
  public void roseClassDiagramComesIntoTheModelAndOntoADiagram() throws Exception {
    Project2 project = AppBootstrap.createWorkspace();
    // The confirmation is asserted so that a refused project setup fails here, rather than later
    // at the option lookup.
    assertTrue(new ProjectPanel(project).panel.confirmSelection());
    // As ImportController.importXml: the model set's Rose options take the file and the mode, then
    // the progress dialog starts the importer's task.
    ImportOptions options = (ImportOptions) project.getModelSet().findElement("OptionImporter");
    options.setFilePath("src/test/resources/library-class-diagram.mdl");
    options.setImportMode(ImportOptions.MODE_MODEL_AND_DIAGRAM);
    // The reads follow start() directly, so the test relies on the model being filled by the time
    // start returns.
    ModelImporter2.create(project, options).start();

    DataTypeRepository model = project.getCurrentView();
    assertEquals(2, model.countByName("Class"));
    ModelElement5 library = model.findByNameInFolder("Class", "Library");
    ModelElement5 book = model.findByNameInFolder("Class", "Book");
    assertNotNull(library);
    assertNotNull(book);
    assertEquals("Lends books.\n  Opens at \"nine\".", library.getStringProperty("documentation"));
    // toChildrenArray()[0] is the first child in each case: Library's attribute name, Book's
    // operation lend, and lend's parameter days.
    assertEquals("name", library.toChildrenArray()[0].getName());
    ModelElement5 lend = book.toChildrenArray()[0];
    assertEquals("lend", lend.getName());
    assertEquals("days", lend.toChildrenArray()[0].getName());

    assertEquals(1, model.countByName("Association"));
    ElementContainer4 holds = (ElementContainer4) model.iteratorByName("Association").next();
    // Book is the from end and Library the to end. The first role's "0..n" cardinality in the file
    // arrives as "0...*" and navigable, and the second role's "1" arrives as not navigable.
    assertSame(book, holds.getFromElements());
    assertSame(library, holds.getToElements());
    assertEquals("0...*", holds.getParentElement().getStringProperty("multiplicity"));
    assertTrue(holds.getParentElement().getBooleanValue("navigable"));
    assertEquals("1", holds.getRootElement().getStringProperty("multiplicity"));
    assertFalse(holds.getRootElement().getBooleanValue("navigable"));

    int diagrams = 0;
    // Every diagram of every type is visited. The counter checked at the end proves there is
    // exactly one, and each one visited must be named Main and be a ClassDiagram.
    for (Iterator it = project.getCurrentDocument().iterateDiagramTypes(); it.hasNext();) {
      for (AbstractDiagram diagram : ((DiagramContainer2) it.next()).getDiagrams()) {
        assertEquals("Main", diagram.getName());
        assertEquals("ClassDiagram", diagram.getTypeName());
        // Shapes come in import order: Library's view, then Book's view, then the association's
        // connector running from Book's view to Library's.
        DiagramElement5[] shapes = diagram.toArray3();
        assertEquals(3, shapes.length);
        assertSame(library, shapes[0].getModelElement());
        assertSame(book, shapes[1].getModelElement());
        Connector2 connector = (Connector2) shapes[2];
        assertSame(holds, connector.getModelElement());
        assertSame(shapes[1], connector.getFromEnd());
        assertSame(shapes[0], connector.getToEnd());
        diagrams++;
      }
    }
    assertEquals(1, diagrams);
  }
}
