/*
 * Reads the children of a collaboration-diagram XML element into model objects, dispatching on
 * each child's tag name in importElement. Collaboration objects, messages, swim lanes and links
 * are read here; generalizations, packages, actors, subsystems and package dependencies go to
 * inherited importers. Each local reader creates its model through repository.createAndAdd with
 * the tag name, registers it under its id attribute and sets its name. The message and link
 * readers also add an entry to packageElements that keeps the endpoint shape ids as raw strings.
 */
package app.ui;

import java.util.Hashtable;

public class CollaborationDiagramReader extends AbstractModelImporter {
    /**
     * Sets the active flag from the activeOjbect attribute as spelled; the model's active
     * attribute must be a BooleanOption2 or the cast throws ClassCastException. Documentation is
     * copied only when the attribute is present, so a missing one leaves the model's default.
     */
    private void readCollaborationObject(DataTypeRepository repository, ItemList24 packageElements,
            XmlElementWrapper element) {
        ModelBase model = (ModelBase) repository.createAndAdd(element.getTagName(), true);
        boolean activeOjbect = element.getBooleanValue("activeOjbect");
        BooleanOption2 activeObjectAttribute = (BooleanOption2) model.getAttribute("active");
        activeObjectAttribute.setFlag(activeOjbect);
        String documentation = element.getStringValue("documentation");
        if(documentation != null) {
            NamedElementNode documentationAttribute = (NamedElementNode) model.getAttribute("documentation");
            documentationAttribute.setName(documentation);
        }
        String id = element.getStringValue("id");
        registerElement(id, model);
        model.setName(element.getStringValue("name"));
    }

    /**
     * Reads a CollaborationMessageTo element: copies asynchronous, documentation, name and the
     * integer messageType onto the model, then records the from and to shape ids in a
     * SourceEntry2.
     */
    private void readCollaborationMessage(DataTypeRepository repository, ItemList24 packageElements,
            XmlElementWrapper element) {
        ModelElementSource modelElement = (ModelElementSource) repository.createAndAdd(element.getTagName(), true);
        boolean asynchronous = element.getBooleanValue("asynchronous");
        BooleanOption2 activeObjectAttribute = (BooleanOption2) modelElement.getAttribute("asynchronous");
        activeObjectAttribute.setFlag(asynchronous);
        String documentation = element.getStringValue("documentation");
        if(documentation != null) {
            NamedElementNode documentationAttribute = (NamedElementNode) modelElement.getAttribute("documentation");
            documentationAttribute.setName(documentation);
        }
        String id = element.getStringValue("id");
        registerElement(id, modelElement);
        modelElement.setName(element.getStringValue("name"));
        int v = element.getIntValue("messageType");
        PropertyItem opt = (PropertyItem) (modelElement.getAttribute("messageType"));
        opt.setValue(v);
        // The entry joins packageElements before its owner and endpoints are filled in; the
        // from-shape id goes to the label and the to-shape id to the description.
        SourceEntry2 entry=new SourceEntry2(this);
        packageElements.add(entry);
        entry.setOwner(modelElement);

        entry.setLabel(element.getStringValue("fromShapeId"));
        entry.setDescription(element.getStringValue("toShapeId"));

    }

    /**
     * Swim lanes carry only documentation, id and name; no flags or endpoints are read for them.
     */
    private void readSwimLane(DataTypeRepository repository, ItemList24 packageElements,
            XmlElementWrapper element) {
        ModelBase model = (ModelBase) repository.createAndAdd(element.getTagName(), true);
        String documentation = element.getStringValue("documentation");
        if(documentation != null) {
            NamedElementNode documentationAttribute = (NamedElementNode) model.getAttribute("documentation");
            documentationAttribute.setName(documentation);
        }
        String id = element.getStringValue("id");
        registerElement(id, model);
        model.setName(element.getStringValue("name"));

    }

    protected final void readCollaborationLink(DataTypeRepository repository, ItemList24 packageElements,
            XmlElementWrapper element) {
        ElementContainer4 model = (ElementContainer4) repository.createAndAdd(element.getTagName(), true);
        String documentation = element.getStringValue("documentation");
        if(documentation != null) {
            NamedElementNode documentationAttribute = (NamedElementNode) model.getAttribute("documentation");
            documentationAttribute.setName(documentation);
        }
        String id = element.getStringValue("id");
        registerElement(id, model);
        // Unlike the other readers, the name is set only when the attribute exists, so a missing
        // name keeps the model's default rather than setting null.
        String name = element.getStringValue("name");
        if(name != null) model.setName(name);
        // Role data is spread over the ModelElementProperties setters: role A multiplicity to
        // tooltip, name to format, navigability to required; role B multiplicity to caption, name
        // to default value, navigability to visible. The from and to shape ids go to base name and
        // label, and description and source name are both fixed to CollaborationLinkEnd.
        ModelElementProperties source = new ModelElementProperties(this);
        source.setParentElement(model);
        source.setBaseName(element.getStringValue("fromShapeId"));
        source.setTooltip(element.getStringValue("roleAMultiplicity"));
        source.setFormat(element.getStringValue("roleAName"));
        source.setRequired(element.getBooleanValue("roleANavigable"));
        source.setCaption(element.getStringValue("roleBMultiplicity"));
        source.setDefaultValue(element.getStringValue("roleBName"));
        source.setVisible(element.getBooleanValue("roleBNavigable"));
        source.setLabel(element.getStringValue("toShapeId"));
        source.setDescription("CollaborationLinkEnd");

        source.setSourceName("CollaborationLinkEnd");

        // Only the end-properties object is added to packageElements here, after its parent
        // element has been set.
        packageElements.add(source);

    }

    /**
     * Reads CollaborationMessageFrom with the same fields and the same entry layout as
     * readCollaborationMessage; only the tag name handed to createAndAdd differs.
     */
    private void readCollaborationMessageFrom(DataTypeRepository repository, ItemList24 packageElements,
            XmlElementWrapper element) {
        ModelElementSource modelElement = (ModelElementSource) repository.createAndAdd(element.getTagName(), true);
        boolean asynchronous = element.getBooleanValue("asynchronous");
        BooleanOption2 activeObjectAttribute = (BooleanOption2) modelElement.getAttribute("asynchronous");
        activeObjectAttribute.setFlag(asynchronous);
        String documentation = element.getStringValue("documentation");
        if(documentation != null) {
            NamedElementNode documentationAttribute = (NamedElementNode) modelElement.getAttribute("documentation");
            documentationAttribute.setName(documentation);
        }
        String id = element.getStringValue("id");
        registerElement(id, modelElement);
        modelElement.setName(element.getStringValue("name"));
        int v = element.getIntValue("messageType");
        PropertyItem opt = (PropertyItem) (modelElement.getAttribute("messageType"));
        opt.setValue(v);
        SourceEntry2 entry=new SourceEntry2(this);
        packageElements.add(entry);
        entry.setOwner(modelElement);

        entry.setLabel(element.getStringValue("fromShapeId"));
        entry.setDescription(element.getStringValue("toShapeId"));

    }

    public void importElement(DataTypeRepository repository, ItemList24 packageElements,
            XmlElementWrapper doc, Hashtable mapper) {
        // The caller's mapper replaces the inherited elementMap before any child is read.
        elementMap=mapper;
        int count=doc.size13();
        XmlElementWrapper node;
        String name2;
        // Children are visited in index order; a tag matching none of the branches below is
        // skipped without error.
        for(int i=0; i<count; i++) {
            node=doc.getAt(i);
            // name2 is assigned inside this first test and reused by every later branch, so the
            // tag name is fetched once per child.
            if("CollaborationMessageFrom".equals(name2 = node.getTagName())) {
                readCollaborationMessageFrom(repository, packageElements, node);

            }else if("Generalization".equals(name2)) {
                importDependencyLink(repository, packageElements, node);
            }else if("CollaborationMessageTo".equals(name2)) {
                readCollaborationMessage(repository, packageElements, node);
            }else if("Package".equals(name2)) {
                importChildElement(repository, packageElements, node);
            }else if("Actor".equals(name2)) {
                importPackageElement(repository, packageElements, node);

            }else if("Subsystem".equals(name2)) {
                importAssociationClass(repository, packageElements, node);
            }else if("CollaborationObject".equals(name2)) {
                readCollaborationObject(repository, packageElements, node);

            }else if("CollaborationDiagramSwimLane".equals(name2)) {
                readSwimLane(repository, packageElements, node);
            }else if("PackageDependency".equals(name2)) {
                importDependency(repository, packageElements, node);
            }else if("CollaborationLink".equals(name2)) {
                readCollaborationLink(repository, packageElements, node);
            }
        }
    }
}
