/*
 * Imports XMI files the way the import dialog does and checks what lands in a fresh project's
 * model and diagrams. Each test builds a workspace and confirms the project panel's selection. It
 * then puts a path in the dialog's path field, and importFile hands the file to a TextHolder4 that
 * XmiImporter reads into the project. The tests then look elements up by folder and name and
 * compare features, association ends, shape geometry and connector points with the values in the
 * file.
 */
package app.ui;

import static org.junit.Assert.*;

import java.util.Iterator;
import org.junit.Test;

/**
 * Tools > Import XMI (ImportController.showImportDialog, after OK) runs XmiImporter
 * on the chosen file; library-class-diagram.xmi's classes, features, association and class diagram
 * come into a new project's model and onto a diagram.
 */
public class XmiModelImportTest {

  /**
   * Checks one class diagram import end to end: two classes with their features, one association
   * with its two ends, and a single diagram holding both shapes and the line.
   */
  @Test
  public void xmiClassDiagramComesIntoTheModelAndOntoADiagram() throws Exception {
    Project2 project = AppBootstrap.createWorkspace();
    // The importer runs only after this returns true, so a refused selection fails the test before
    // any file is read.
    assertTrue(new ProjectPanel(project).panel.confirmSelection());
    // The import dialog's path field, then OK (importFile) hands the file to the controller's text
    // holder, which the importer reads into the project.
    TextHolder4 source = new TextHolder4();
    ImportPanel dialog = new ImportPanel(source);
    // A relative path resolves against the working directory, so the test must run from the
    // project root.
    dialog.treeView.pathField.setText("src/test/resources/library-class-diagram.xmi");
    assertTrue(dialog.treeView.importFile());
    // The model is read straight after this call returns.
    new XmiImporter(source, project).importWithListener(null, null);

    DataTypeRepository model = project.getCurrentView();
    assertEquals(2, model.countByName("Class"));
    ModelElement5 library = model.findByNameInFolder("Class", "Library");
    ModelElement5 book = model.findByNameInFolder("Class", "Book");
    // Relies on the attribute being Library's first child.
    ModelElement5 name = library.toChildrenArray()[0];
    assertEquals("name", name.getName());
    assertEquals("String", name.getStringProperty("type"));
    assertEquals("private", name.getStringProperty("visibility"));
    ModelElement5 lend = book.toChildrenArray()[0];
    assertEquals("lend", lend.getName());
    assertEquals("boolean", lend.getStringProperty("returnType"));
    assertEquals("protected", lend.getStringProperty("visibility"));
    // The operation's only child is its parameter, whose type is int.
    assertEquals(1, lend.toChildrenArray().length);
    assertEquals("int", lend.toChildrenArray()[0].getStringProperty("type"));

    ElementContainer4 holds = (ElementContainer4) model.findByNameInFolder("Association", "holds");
    // The association runs from Book to Library, and the ends are checked separately: the parent
    // end is books, 0..n and navigable, the root end is not navigable.
    assertSame(book, holds.getFromElements());
    assertSame(library, holds.getToElements());
    assertEquals("books", holds.getParentElement().getName());
    assertEquals("0..n", holds.getParentElement().getStringProperty("multiplicity"));
    assertTrue(holds.getParentElement().getBooleanValue("navigable"));
    assertFalse(holds.getRootElement().getBooleanValue("navigable"));

    // Walks every diagram type and counts all diagrams, so an extra diagram from the import fails
    // the final check.
    int diagrams = 0;
    for (Iterator it = project.getCurrentDocument().iterateDiagramTypes(); it.hasNext();) {
      for (AbstractDiagram diagram : ((DiagramContainer2) it.next()).getDiagrams()) {
        assertEquals("Main", diagram.getName());
        assertEquals("ClassDiagram", diagram.getTypeName());
        // Shapes come in file order: the two classes first, the connector last.
        DiagramElement5[] shapes = diagram.toArray3();
        assertEquals(3, shapes.length);
        assertSame(library, shapes[0].getModelElement());
        assertSame(book, shapes[1].getModelElement());
        // geometry "1400, 350, 300, 150": (x - 200) / 3 and width / 3
        assertEquals(400, shapes[1].getX());
        assertEquals(100, shapes[1].getWidth());
        Connector2 connector = (Connector2) shapes[2];
        assertSame(holds, connector.getModelElement());
        // The connector's ends must be the very shape objects on the diagram, not copies.
        assertSame(shapes[1], connector.getFromEnd());
        assertSame(shapes[0], connector.getToEnd());
        diagrams++;
      }
    }
    assertEquals(1, diagrams);
  }

  /**
   * An association from Customer to Customer (orders-class-diagram.xmi, its end
   * "invoices" typed Customer, the shape lower) comes onto the diagram as a loop at the shape's
   * lower right corner.
   */
  @Test
  public void xmiSelfAssociationComesOntoTheDiagramAsALoop() throws Exception {
    String xmi = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("src/test/resources/orders-class-diagram.xmi")), "UTF-8");
    // A temporary copy is used so the shared resource stays unchanged; it is removed when the JVM
    // exits.
    java.io.File file = java.io.File.createTempFile("self-association", ".xmi");
    file.deleteOnExit();
    // Retypes the association end that pointed at C.2 to C.1, so both ends name the same class,
    // and moves the shape whose geometry starts 500, 350 down to y 650.
    java.nio.file.Files.write(file.toPath(), xmi.replace("<Foundation.Core.Class xmi.idref=\"C.2\"/>\n              </Foundation.Core.AssociationEnd.type>",
        "<Foundation.Core.Class xmi.idref=\"C.1\"/>\n              </Foundation.Core.AssociationEnd.type>").replace("500, 350,", "500, 650,").getBytes("UTF-8"));
    Project2 project = AppBootstrap.createWorkspace();
    assertTrue(new ProjectPanel(project).panel.confirmSelection());
    TextHolder4 source = new TextHolder4();
    ImportPanel dialog = new ImportPanel(source);
    dialog.treeView.pathField.setText(file.getPath());
    assertTrue(dialog.treeView.importFile());
    new XmiImporter(source, project).importWithListener(null, null);

    ModelElement5 pays = project.getCurrentView().findByNameInFolder("Association", "pays");
    Connector2 loop = null;
    // Scans every diagram's elements for the connector whose model element is the pays
    // association.
    for (Iterator it = project.getCurrentDocument().iterateDiagramTypes(); it.hasNext();)
      for (AbstractDiagram billing : ((DiagramContainer2) it.next()).getDiagrams())
        for (DiagramElement5 e : billing.toArray3())
          if (e instanceof Connector2 && e.getModelElement() == pays)
            loop = (Connector2) e;
    assertNotNull("the self-association has a line", loop);
    ShapeElement customer = loop.getFromEnd();
    assertSame(customer, loop.getToEnd());
    // A loop needs five points, because it leaves and re-enters the same shape.
    assertEquals(5, loop.size());
    // the loop starts 20 above the lower right corner: x + width, y + height - 20
    assertEquals(new java.awt.Point(customer.getX() + customer.getWidth(), customer.getY() + customer.getHeight() - 20), loop.get(0));
  }

  /**
   * A sequence diagram's message (sale-sequence-diagram.xmi, "SQN=1" in its style) comes in as a
   * message line on row 1, y 80 + 1 * 40, between the two objects.
   */
  @Test(timeout = 60000)
  public void xmiSequenceMessageComesOntoItsRow() throws Exception {
    Project2 project = AppBootstrap.createWorkspace();
    assertTrue(new ProjectPanel(project).panel.confirmSelection());
    TextHolder4 source = new TextHolder4();
    ImportPanel dialog = new ImportPanel(source);
    dialog.treeView.pathField.setText("src/test/resources/sale-sequence-diagram.xmi");
    assertTrue(dialog.treeView.importFile());
    // Same import path as the class diagram tests, fed with a sequence diagram file.
    new XmiImporter(source, project).importWithListener(null, null);

    ModelElement5 ring = project.getCurrentView().findByNameInFolder("SequenceMessage", "ring");
    Connector2 line = null;
    for (Iterator it = project.getCurrentDocument().iterateDiagramTypes(); it.hasNext();)
      for (AbstractDiagram sale : ((DiagramContainer2) it.next()).getDiagrams())
        for (DiagramElement5 e : sale.toArray3())
          if (e instanceof Connector2 && e.getModelElement() == ring)
            line = (Connector2) e;
    assertNotNull("the message has a line", line);
    assertEquals("clerk", line.getFromEnd().getModelElement().getName());
    assertEquals("till", line.getToEnd().getModelElement().getName());
    // Two points on the same y make the message a straight horizontal line.
    assertEquals(2, line.size());
    assertEquals(120, line.get(0).y);
    assertEquals(120, line.get(1).y);
  }
}
