/*
 * Reads the model-type definition through the ModelRepository3 singleton and checks it. The Class
 * type's attributes must include its own and those it inherits, and the repository must build
 * element and diagram objects of the expected classes.
 */
package app.ui;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

/**
 * The model-type definition the start reads (vpmodel/umlmodel.xml through ModelRepository3): the
 * element types with their own and inherited properties, the element classes and the diagram types.
 */
public class ModelDefinitionTest {

  @Test
  public void classTypeCarriesItsOwnAndInheritedProperties() {
    ModelRepository3 repository = ModelRepository3.getInstance();
    ModelElement5 element = repository.getElementByType("Class");
    assertNotNull(element);
    assertEquals("Class", element.getModelName());
    // The visibility attribute is a NamedItem9 whose name is "public" and whose aliases include
    // "private".
    NamedItem9 visibility = (NamedItem9) element.getAttribute("visibility");
    assertTrue(Arrays.asList(visibility.getAliases()).contains("private"));
    assertEquals("public", visibility.getName());
    // The javaDetail attribute is held as a RequiredFlagRenderer instance.
    assertTrue(element.getAttribute("javaDetail") instanceof RequiredFlagRenderer);
    // "documentation" comes from the type it extends, merged in by mergeModelType.
    assertNotNull(element.getAttribute("documentation"));
    // An unknown type name yields null rather than an exception.
    assertNull(repository.getElementByType("NoSuchType"));
  }

  @Test
  public void typesGiveTheirElementAndDiagramClasses() {
    ModelRepository3 repository = ModelRepository3.getInstance();
    // createElement and getDiagramModel map type names to the classes that implement them: Class
    // to ClassProperties, Association to AssociationFigure and ClassDiagram to ClassDiagramEditor.
    assertTrue(repository.createElement("Class") instanceof ClassProperties);
    assertTrue(repository.createElement("Association") instanceof AssociationFigure);
    assertTrue(repository.getDiagramModel("ClassDiagram") instanceof ClassDiagramEditor);
  }
}
