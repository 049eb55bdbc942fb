/*
 * Imports a use case diagram's model elements from XML. importElement dispatches each direct child
 * by exact tag name to a parser and skips unlisted tags. Each parser here creates an element
 * through the type repository, registers it under the XML id, and copies name and documentation
 * when present. The Include, Extend and UseCaseDiagramDependency parsers also add to linkList a
 * SourceEntry2 holding the fromShapeId and toShapeId values.
 */
package app.ui;

import java.util.Hashtable;

public class UseCaseDiagramParser extends AbstractModelImporter {
  /**
   * The element type is the tag name itself. The entry keeps the source shape id as its label and
   * the target shape id as its description; either may be null.
   */
  private void parseInclude(DataTypeRepository types, ItemList24 linkList, XmlElementWrapper xmlNode) {
    ModelElementSource co = (ModelElementSource) types.createAndAdd(xmlNode.getTagName(), true);

    String docs = xmlNode.getStringValue("documentation");
    // A missing documentation value leaves the attribute untouched; otherwise the text goes into
    // the documentation attribute's name.
    if (docs != null) {
      NamedElementNode documentation = (NamedElementNode) co.getAttribute("documentation");
      documentation.setName(docs);
    }
    String modelId = xmlNode.getStringValue("id");
    registerElement(modelId, co);
    String name = xmlNode.getStringValue("name");
    if (name != null) {
      co.setName(name);
    }

    SourceEntry2 rel = new SourceEntry2(this);
    rel.setOwner(co);

    String source = xmlNode.getStringValue("fromShapeId");
    rel.setLabel(source);

    String dest = xmlNode.getStringValue("toShapeId");
    rel.setDescription(dest);
    linkList.add(rel);
  }
  /**
   * Same steps as parseInclude; the created type is again taken from the tag, here Extend.
   */
  private void parseExtend(DataTypeRepository types, ItemList24 linkList, XmlElementWrapper xmlNode) {
    ModelElementSource co = (ModelElementSource) types.createAndAdd(xmlNode.getTagName(), true);

    String docs = xmlNode.getStringValue("documentation");
    if (docs != null) {
      NamedElementNode documentation = (NamedElementNode) co.getAttribute("documentation");
      documentation.setName(docs);
    }
    String modelId = xmlNode.getStringValue("id");
    registerElement(modelId, co);
    String name = xmlNode.getStringValue("name");
    if (name != null) {
      co.setName(name);
    }

    SourceEntry2 rel = new SourceEntry2(this);
    rel.setOwner(co);

    String source = xmlNode.getStringValue("fromShapeId");
    rel.setLabel(source);

    String dest = xmlNode.getStringValue("toShapeId");
    rel.setDescription(dest);
    linkList.add(rel);
  }
  /**
   * Like the other parsers, but it adds nothing to linkList and sets the name before registering
   * rather than after.
   */
  private void parseSystem(DataTypeRepository types, ItemList24 linkList, XmlElementWrapper xmlNode) {
    ModelBase co = (ModelBase) types.createAndAdd(xmlNode.getTagName(), true);

    String docs = xmlNode.getStringValue("documentation");
    if (docs != null) {
      NamedElementNode documentation = (NamedElementNode) co.getAttribute("documentation");
      documentation.setName(docs);
    }
    String name = xmlNode.getStringValue("name");
    if (name != null) {
      co.setName(name);
    }
    String modelId = xmlNode.getStringValue("id");
    registerElement(modelId, co);
  }
  private void parseDependency(DataTypeRepository types, ItemList24 linkList, XmlElementWrapper xmlNode) {
    // Uses the fixed type Dependency, so a UseCaseDiagramDependency tag becomes a Dependency
    // element with the same kind of link entry as Include.
    ModelElementSource co = (ModelElementSource) types.createAndAdd("Dependency", true);

    String docs = xmlNode.getStringValue("documentation");
    if (docs != null) {
      NamedElementNode documentation = (NamedElementNode) co.getAttribute("documentation");
      documentation.setName(docs);
    }
    String modelId = xmlNode.getStringValue("id");
    registerElement(modelId, co);
    String name = xmlNode.getStringValue("name");
    if (name != null) {
      co.setName(name);
    }

    SourceEntry2 rel = new SourceEntry2(this);
    rel.setOwner(co);

    String source = xmlNode.getStringValue("fromShapeId");
    rel.setLabel(source);

    String dest = xmlNode.getStringValue("toShapeId");
    rel.setDescription(dest);
    linkList.add(rel);
  }

  public void importElement(DataTypeRepository types, ItemList24 linkList, XmlElementWrapper element,
      Hashtable elementMap) {
    // Stored before the loop so the map is in place for every child handled below.
    this.elementMap = elementMap;
    // Only direct children are visited by this loop, and the count is read once before it starts.
    final int length = element.getChildCount();
    for (int i = 0; i < length; i++) {
      XmlElementWrapper xmlNode = element.getAt(i);
      String tagName = xmlNode.getTagName();

      // Comparisons are case-sensitive, so "usecase" or any unlisted tag is skipped without error.
      // Eight of the thirteen tags go to the importX methods; only UseCase, System, Include,
      // Extend and UseCaseDiagramDependency use this class's parse methods.
      if ("UseCase".equals(tagName)) {
        parseUseCase(types, linkList, xmlNode);
      }
      else if ("Package".equals(tagName)) {
        importChildElement(types, linkList, xmlNode);
      }
      else if ("PackageDependency".equals(tagName)) {
        importDependency(types, linkList, xmlNode);
      }
      else if ("Subsystem".equals(tagName)) {
        importAssociationClass(types, linkList, xmlNode);
      }
      else if ("NOTE".equals(tagName)) {
        importNestedElement(types, linkList, xmlNode);
      }
      else if ("Actor".equals(tagName)) {
        importPackageElement(types, linkList, xmlNode);
      }
      else if ("System".equals(tagName)) {
        parseSystem(types, linkList, xmlNode);
      }
      else if ("Association".equals(tagName)) {
        importAssociation(types, linkList, xmlNode);
      }
      else if ("Anchor".equals(tagName)) {
        importGeneralizationLink(types, linkList, xmlNode);
      }
      else if ("Generalization".equals(tagName)) {
        importDependencyLink(types, linkList, xmlNode);
      }
      else if ("Include".equals(tagName)) {
        parseInclude(types, linkList, xmlNode);
      }
      else if ("Extend".equals(tagName)) {
        parseExtend(types, linkList, xmlNode);
      }
      else if ("UseCaseDiagramDependency".equals(tagName)) {
        parseDependency(types, linkList, xmlNode);
      }
    }
  }
  /**
   * The abstract flag is written on every call, while documentation and name are written only when
   * present; the id is registered before documentation is copied.
   */
  private void parseUseCase(DataTypeRepository types, ItemList24 linkList, XmlElementWrapper xmlNode) {
    ModelBase co = (ModelBase) types.createAndAdd(xmlNode.getTagName(), true);

    boolean abstractValue = xmlNode.getBooleanValue("abstract");
    BooleanOption2 abstractState = (BooleanOption2) co.getAttribute("abstract");
    abstractState.setFlag(abstractValue);

    String modelId = xmlNode.getStringValue("id");
    registerElement(modelId, co);
    String docs = xmlNode.getStringValue("documentation");
    if (docs != null) {
      NamedElementNode documentation = (NamedElementNode) co.getAttribute("documentation");
      documentation.setName(docs);
    }
    String name = xmlNode.getStringValue("name");
    if (name != null) {
      co.setName(name);
    }
  }
}
