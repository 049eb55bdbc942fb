/*
 * Import step for one Petal class attribute. renderItem does all the work: it creates an
 * "Attribute" element in the repository and copies the Petal values onto it. createNode hands back
 * that element afterwards. render, layout and renderObject only switch on display flags, so
 * calling them before or without renderItem changes nothing in the model.
 */
package app.ui;

import cb.petal.AccessObject;
import cb.petal.ClassAttribute;
import cb.petal.PetalObject;

/**
 * Converts a Petal class attribute into a model Attribute: name, type, initial value, stereotype,
 * visibility, the static flag and documentation.
 */
public class PetalAttributeImporter extends DiagramElement6 {
  private ClassAttribute petalAttribute;
  private ModelElement5 attribute;

  public PetalAttributeImporter() {
    super();
  }

  /**
   * Null until renderItem has run.
   */
  public ModelElement5 createNode() {
    return attribute;
  }

  public void render(ViewRegistry viewRegistry, DelegatingList2 context) {
    setLabelVisible(true);
  }

  public void renderItem(DataTypeRepository repository, DiagramManager diagramManager, ViewRegistry viewRegistry,
      PetalObject sourceObject, DelegatingList2 context) {
    // sourceObject must be a ClassAttribute; any other PetalObject makes this cast throw.
    petalAttribute = (ClassAttribute) sourceObject;
    // The element is created and added to the repository in one call, before any property is set
    // on it.
    attribute = repository.createAndAdd("Attribute", true);
    attribute.setStringProperty(ModelElement5.NAME, petalAttribute.getNameParameter());
    // Type, initial value and stereotype are set only when Petal has them, so an absent value
    // leaves the new element's own default in place.
    if (petalAttribute.getType() != null) {
      attribute.setStringProperty("type", petalAttribute.getType());
    }
    if (petalAttribute.getInitialValue() != null) {
      attribute.setStringProperty("initialValue", petalAttribute.getInitialValue());
    }
    if (petalAttribute.getStereotype() != null) {
      attribute.setStringProperty("stereotype", petalAttribute.getStereotype());
    }
    // Private wins over protected, and anything else becomes public.
    if (((AccessObject) petalAttribute).isPrivate()) {
      attribute.setDisplayName("visibility", "private");
    } else if (((AccessObject) petalAttribute).isProtected()) {
      attribute.setDisplayName("visibility", "protected");
    } else {
      attribute.setDisplayName("visibility", "public");
    }
    // Read through getPropertyAsBoolean, so the static flag is always set, true or false, unlike
    // the optional strings above.
    attribute.setBooleanProperty("static", petalAttribute.getPropertyAsBoolean("static"));
    // Documentation is copied by the inherited addDocumentation, using the same repository and
    // diagram manager.
    addDocumentation(petalAttribute, attribute, repository, diagramManager);
    setBordered(true);
  }

  public void layout(ViewRegistry viewRegistry, DelegatingList2 context) {
    setShadowed(true);
  }

  public void renderObject(DataTypeRepository repository, DiagramManager diagramManager, ViewRegistry viewRegistry,
      PetalObject sourceObject, DelegatingList2 context) {
    setExpanded(true);
  }
}
