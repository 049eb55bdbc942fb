/*
 * Parses library-class-diagram.mdl with PetalParser and walks the resulting petal tree the way the
 * importer does. It checks the values found on classes, roles and views, and which importer
 * PetalElementFactory.createElement returns for each kind of object. resetImportState(null) is
 * called before getInstance, so the shared factory starts from a reset state.
 */
package app.ui;

import static org.junit.Assert.*;

import cb.parser.PetalParser;
import cb.petal.Association;
import cb.petal.AssociationViewNew;
import cb.petal.ClassDiagram;
import cb.petal.ClassView;
import cb.petal.ItemLabel;
import cb.petal.LogicalCategory;
import cb.petal.PetalFile;
import cb.petal.PetalObject;
import cb.petal.Role;
import cb.petal.RoleView;
import cb.petal.StringLiteral;
import java.io.FileInputStream;
import java.io.InputStream;
import org.junit.Test;

/**
 * Parses a Rose class diagram (two classes and an association, test resource
 * library-class-diagram.mdl) and checks the tree the Rose importer walks: ModelImporter2 takes the
 * logical view, and PetalElementFactory picks the importer of each object it meets.
 */
public class RosePetalImportTest {

  @Test
  public void classDiagramParsesIntoTheTreeTheImporterWalks() throws Exception {
    PetalFile file;
    try (InputStream in = new FileInputStream("src/test/resources/library-class-diagram.mdl")) {
      // Try-with-resources closes the stream once parse returns, so the whole tree is built before
      // the file is closed.
      file = PetalParser.createParser(in).parse();
    }
    PetalElementFactory.resetImportState(null);
    PetalElementFactory factory = PetalElementFactory.getInstance();
    assertNotNull(file.getUseCaseCategory());
    LogicalCategory logical = file.getLogicalCategory();
    assertEquals("Logical View", logical.getNameParameter());
    // The logical view maps to ClassCategoryNode. Further down, classes and class views map to
    // ClassDiagramImporter2, the association and its view to AssociationEditor, and roles and role
    // views to AssociationEndTool.
    assertTrue(factory.createElement(logical) instanceof ClassCategoryNode);

    // the model: two classes and the association between them, each found again by its quid
    cb.petal.Class library = (cb.petal.Class) logical.getLogicalModels().get(0);
    cb.petal.Class book = (cb.petal.Class) logical.getLogicalModels().get(1);
    Association holds = (Association) logical.getLogicalModels().get(2);
    assertEquals("Library", library.getNameParameter());
    // The documentation keeps its line break, its leading spaces and the inner quotes as parsed.
    assertEquals("Lends books.\n  Opens at \"nine\".", library.getPropertyAsString("documentation"));
    // initv keeps its surrounding quotes, so an attribute's initial value comes through quoted.
    assertEquals("\"City\"", ((PetalObject) library.getClassAttributes().get(0)).getPropertyAsString("initv"));
    // Attributes point back to their class through getParent, so the parser links nested objects
    // to their owners.
    assertSame(library, ((PetalObject) library.getClassAttributes().get(0)).getParent());
    cb.petal.Operation lend = (cb.petal.Operation) book.getOperations().get(0);
    assertEquals("days", ((PetalObject) lend.getParameters().get(0)).getNameParameter());
    assertTrue(lend.isProtected());
    assertTrue(factory.createElement(lend) instanceof PetalOperationImporter);
    // Looking up Book's quid returns the very same object, so references by quid resolve to the
    // parsed instance.
    assertSame(book, file.getQuidObject("4B1F00000020"));
    assertTrue(factory.createElement(library) instanceof ClassDiagramImporter2);
    assertTrue(factory.createElement(holds) instanceof AssociationEditor);

    Role books = holds.getFirstRole(), owner = holds.getSecondRole();
    assertEquals("4B1F00000031", books.getQuid());
    assertSame(book, books.getReferencedObject());
    assertSame(library, owner.getReferencedObject());
    assertEquals("0..n", books.getCardinality());
    assertEquals("1", owner.getCardinality());
    assertTrue(books.isNavigable() && !books.isAggregate() && "By Value".equals(books.getContainment()));
    // The aggregate flag sits on the owner role, which is not navigable, while the navigable books
    // role is neither aggregate nor shared, holding "By Value" containment.
    assertTrue(owner.isAggregate() && !owner.isNavigable());
    assertTrue(factory.createElement(books) instanceof AssociationEndTool);

    // the class diagram: a view per class and the association's view with its role views
    ClassDiagram diagram = (ClassDiagram) logical.getLogicalPresentations().get(0);
    assertEquals("Main", diagram.getTitle());
    assertEquals(100.0, diagram.getZoom(), 0);
    // A class diagram is a view element and not a model element, and it gets its own importer.
    assertTrue(factory.isViewElement(diagram) && !factory.isModelElement(diagram));
    assertTrue(factory.createElement(diagram) instanceof ClassDiagramPetalImporter);
    assertEquals(3, diagram.getItems().size());
    ClassView libraryView = (ClassView) diagram.getItems().get(0);
    ClassView bookView = (ClassView) diagram.getItems().get(1);
    assertSame(diagram, libraryView.getParent());
    // Views carry numeric tags, and role views use them to point at their client and supplier
    // views. Library's view has tag 1.
    assertEquals(1, libraryView.getTag());
    assertSame(library, libraryView.getReferencedObject());
    assertSame(book, bookView.getReferencedObject());
    assertEquals(400.0, libraryView.getLocation().getFirstValue(), 0);
    assertEquals(232.0, libraryView.getWidth(), 0);
    assertEquals(13434879, libraryView.getFillColor());
    // The label has its own location, separate from the view's location.
    assertEquals(249.0, ((ItemLabel) libraryView.getLabel()).getLocation().getSecondValue(), 0);
    assertEquals("Library", ((StringLiteral) libraryView.getLabel().getProperty("label")).getValue());
    assertTrue(factory.createElement(libraryView) instanceof ClassDiagramImporter2);

    AssociationViewNew holdsView = (AssociationViewNew) diagram.getItems().get(2);
    assertSame(holds, holdsView.getReferencedObject());
    assertTrue(factory.createElement(holdsView) instanceof AssociationEditor);
    RoleView booksView = holdsView.getFirstRoleView(), ownerView = holdsView.getSecondRoleView();
    // A role view names its role by quid through getQuidu, and file.getQuidObject resolves that
    // quid to the same Role objects.
    assertSame(books, file.getQuidObject(booksView.getQuidu()));
    assertSame(owner, file.getQuidObject(ownerView.getQuidu()));
    // Client and supplier hold view tags, not object references. The books role view's client is
    // the association view, and its supplier is Book's view.
    assertEquals(holdsView.getTag(), booksView.getClient().getValue());
    assertEquals(bookView.getTag(), booksView.getSupplier().getValue());
    assertEquals(libraryView.getTag(), ownerView.getSupplier().getValue());
    // These two vertices are the pair that RoseAssociationNameTest swaps to reverse a role view's
    // route.
    assertEquals(2, booksView.getVertices().size());
    assertEquals(1100.0, ((cb.petal.Location) booksView.getVertices().get(1)).getFirstValue(), 0);
    // The role label carries the "+" visibility prefix in front of the role name.
    assertEquals("+books", booksView.getLabel().getPropertyAsString("label"));
    assertTrue(factory.createElement(booksView) instanceof AssociationEndTool);
  }
}
