/*
 * Rebuilds sequence diagram model elements from the children of an XML element: importElement
 * reads each child's tag name and hands the child to the builder for that tag, skipping unknown
 * tags. Every builder asks the repository to create and add an element typed by the tag, copies
 * optional documentation and other attributes into the element's properties, registers it under
 * its XML id and sets its name. Message tags also append a SourceEntry2 to the shared list,
 * holding the raw from-shape and to-shape ids rather than resolved elements.
 */
package app.ui;

import java.util.Hashtable;

public class ExecutionSequenceBuilder extends AbstractModelImporter {
    /**
     * Children are visited by index in document order. The while loop exits at the first index
     * equal to the child count, so an element with no children builds nothing but still replaces
     * the stored map.
     */
    public void importElement(DataTypeRepository repository, ItemList24 list, XmlElementWrapper root, Hashtable elementMap) {
        this.elementMap = elementMap;
        int count = root.getChildCount();
        int index = 0;
        while (true) {
            if (index < count) {
                XmlElementWrapper element = root.getAt(index);
                String eleType = element.getTagName();
                // Each constant is the receiver of equals, so a null tag name matches none of them
                // and the child is ignored rather than throwing.
                if (Activition.equals(eleType)) {
                    buildActivation(repository, list, element);
                } else if (Object.equals(eleType)) {
                    buildObject(repository, list, element);
                } else if (Concurrent.equals(eleType)) {
                    buildConcurrent(repository, list, element);
                } else if (ObjectActor.equals(eleType)) {
                    buildObjectActor(repository, list, element);
                } else if (DurationMessage.equals(eleType)) {
                    buildDurationMessage(repository, list, element);
                } else if (SequenceMessage.equals(eleType)) {
                    buildSequenceMessage(repository, list, element);
                } else if (CreateMessage.equals(eleType)) {
                    buildCreateMessage(repository, list, element);
                } else if (SelfMessage.equals(eleType)) {
                    buildSelfMessage(repository, list, element);
                } else if (Recursive.equals(eleType)) {
                    buildRecursive(repository, list, element);
                }
            } else break;
            index++;
        }
    }

    /**
     * Activations carry only documentation, id and name; when the documentation attribute is
     * absent, the element's documentation property is left untouched.
     */
    private void buildActivation(DataTypeRepository repository, ItemList24 list, XmlElementWrapper xmlElement) {
        // The tag name doubles as the repository type name, and the cast requires that type to
        // produce a ModelBase.
        ModelBase modelElement = (ModelBase) repository.createAndAdd(xmlElement.getTagName(), true);
        String docu = xmlElement.getStringValue("documentation");
        if (docu != null) {
            // The documentation property must already exist on the element as a NamedElementNode;
            // its name holds the documentation text.
            NamedElementNode documentation = (NamedElementNode) modelElement.getProperty("documentation");
            documentation.setName(docu);
        }
        // The XML id, not the element name, is the key passed to registerElement.
        registerElement(xmlElement.getStringValue("id"), modelElement);
        modelElement.setName(xmlElement.getStringValue("name"));
    }

    /**
     * Builds a concurrent element with exactly the same steps as buildActivation; only the tag
     * that selected it differs.
     */
    private void buildConcurrent(DataTypeRepository repository, ItemList24 list, XmlElementWrapper xmlElement) {
        ModelBase modelElement = (ModelBase) repository.createAndAdd(xmlElement.getTagName(), true);
        String docu = xmlElement.getStringValue("documentation");
        if (docu != null) {
            NamedElementNode documentation = (NamedElementNode) modelElement.getProperty("documentation");
            documentation.setName(docu);
        }
        registerElement(xmlElement.getStringValue("id"), modelElement);
        modelElement.setName(xmlElement.getStringValue("name"));
    }

    /**
     * Create messages record documentation and endpoints but, unlike the other message builders,
     * read no asynchronous flag or message type.
     */
    private void buildCreateMessage(DataTypeRepository repository, ItemList24 list, XmlElementWrapper xmlElement) {
        ModelElementSource modelElement = (ModelElementSource) repository.createAndAdd(xmlElement.getTagName(), true);
        String docu = xmlElement.getStringValue("documentation");
        if (docu != null) {
            NamedElementNode documentation = (NamedElementNode) modelElement.getProperty("documentation");
            documentation.setName(docu);
        }
        // The entry takes a reference to this importer and is added to the list before it is
        // filled. It stores the source shape id as its label and the target shape id as its
        // description.
        SourceEntry2 entry = new SourceEntry2(this);
        list.add(entry);
        entry.setOwner(modelElement);
        entry.setLabel(xmlElement.getStringValue("fromShapeId"));
        entry.setDescription(xmlElement.getStringValue("toShapeId"));
        registerElement(xmlElement.getStringValue("id"), modelElement);
        modelElement.setName(xmlElement.getStringValue("name"));
    }

    /**
     * Duration messages copy the asynchronous flag and the integer message type into the element's
     * properties before handling documentation and the endpoint entry.
     */
    private void buildDurationMessage(DataTypeRepository repository, ItemList24 list, XmlElementWrapper xmlElement) {
        ModelElementSource modelElement = (ModelElementSource) repository.createAndAdd(xmlElement.getTagName(), true);
        // The XML boolean goes into the BooleanOption2 stored under the same asynchronous key.
        boolean asynchronous = xmlElement.getBooleanValue("asynchronous");
        BooleanOption2 option = (BooleanOption2) modelElement.getProperty("asynchronous");
        option.setFlag(asynchronous);
        String docu = xmlElement.getStringValue("documentation");
        if (docu != null) {
            NamedElementNode documentation = (NamedElementNode) modelElement.getProperty("documentation");
            documentation.setName(docu);
        }
        // The message type is stored as a raw integer in the PropertyItem with no range check
        // here.
        int messageType = xmlElement.getIntValue("messageType");
        PropertyItem messageTypeNode = (PropertyItem) modelElement.getProperty("messageType");
        messageTypeNode.setValue(messageType);
        SourceEntry2 entry = new SourceEntry2(this);
        list.add(entry);
        entry.setOwner(modelElement);
        entry.setLabel(xmlElement.getStringValue("fromShapeId"));
        entry.setDescription(xmlElement.getStringValue("toShapeId"));
        registerElement(xmlElement.getStringValue("id"), modelElement);
        modelElement.setName(xmlElement.getStringValue("name"));
    }

    /**
     * Takes the same steps as buildActivation for an Object tag.
     */
    private void buildObject(DataTypeRepository repository, ItemList24 list, XmlElementWrapper xmlElement) {
        ModelBase modelElement = (ModelBase) repository.createAndAdd(xmlElement.getTagName(), true);
        String docu = xmlElement.getStringValue("documentation");
        if (docu != null) {
            NamedElementNode documentation = (NamedElementNode) modelElement.getProperty("documentation");
            documentation.setName(docu);
        }
        registerElement(xmlElement.getStringValue("id"), modelElement);
        modelElement.setName(xmlElement.getStringValue("name"));
    }

    /**
     * Object actors copy one boolean flag into the active property, then take the same steps as
     * buildActivation.
     */
    private void buildObjectActor(DataTypeRepository repository, ItemList24 list, XmlElementWrapper xmlElement) {
        ModelBase modelElement = (ModelBase) repository.createAndAdd(xmlElement.getTagName(), true);
        // The XML attribute is read under the key activeOjbect while the property is looked up as
        // active, so renaming either key changes which value is read or written.
        boolean activeOjbect = xmlElement.getBooleanValue("activeOjbect");
        BooleanOption2 activeOption = (BooleanOption2) modelElement.getProperty("active");
        activeOption.setFlag(activeOjbect);
        String docu = xmlElement.getStringValue("documentation");
        if (docu != null) {
            NamedElementNode documentation = (NamedElementNode) modelElement.getProperty("documentation");
            documentation.setName(docu);
        }
        registerElement(xmlElement.getStringValue("id"), modelElement);
        modelElement.setName(xmlElement.getStringValue("name"));
    }

    /**
     * Recursive messages take the same steps as buildDurationMessage, including adding the list
     * entry.
     */
    private void buildRecursive(DataTypeRepository repository, ItemList24 list, XmlElementWrapper xmlElement) {
        ModelElementSource modelElement = (ModelElementSource) repository.createAndAdd(xmlElement.getTagName(), true);
        boolean asynchronous = xmlElement.getBooleanValue("asynchronous");
        BooleanOption2 option = (BooleanOption2) modelElement.getProperty("asynchronous");
        option.setFlag(asynchronous);
        String docu = xmlElement.getStringValue("documentation");
        if (docu != null) {
            NamedElementNode documentation = (NamedElementNode) modelElement.getProperty("documentation");
            documentation.setName(docu);
        }
        int messageType = xmlElement.getIntValue("messageType");
        PropertyItem messageTypeNode = (PropertyItem) modelElement.getProperty("messageType");
        messageTypeNode.setValue(messageType);
        SourceEntry2 entry = new SourceEntry2(this);
        list.add(entry);
        entry.setOwner(modelElement);
        entry.setLabel(xmlElement.getStringValue("fromShapeId"));
        entry.setDescription(xmlElement.getStringValue("toShapeId"));
        registerElement(xmlElement.getStringValue("id"), modelElement);
        modelElement.setName(xmlElement.getStringValue("name"));
    }

    /**
     * Self messages take the same steps as buildDurationMessage, including adding the list entry.
     */
    private void buildSelfMessage(DataTypeRepository repository, ItemList24 list, XmlElementWrapper xmlElement) {
        ModelElementSource modelElement = (ModelElementSource) repository.createAndAdd(xmlElement.getTagName(), true);
        boolean asynchronous = xmlElement.getBooleanValue("asynchronous");
        BooleanOption2 option = (BooleanOption2) modelElement.getProperty("asynchronous");
        option.setFlag(asynchronous);
        String docu = xmlElement.getStringValue("documentation");
        if (docu != null) {
            NamedElementNode documentation = (NamedElementNode) modelElement.getProperty("documentation");
            documentation.setName(docu);
        }
        int messageType = xmlElement.getIntValue("messageType");
        PropertyItem messageTypeNode = (PropertyItem) modelElement.getProperty("messageType");
        messageTypeNode.setValue(messageType);
        SourceEntry2 entry = new SourceEntry2(this);
        list.add(entry);
        entry.setOwner(modelElement);
        entry.setLabel(xmlElement.getStringValue("fromShapeId"));
        entry.setDescription(xmlElement.getStringValue("toShapeId"));
        registerElement(xmlElement.getStringValue("id"), modelElement);
        modelElement.setName(xmlElement.getStringValue("name"));
    }

    /**
     * Sequence messages set the flag, the message type and the list entry before reading
     * documentation. Each step writes a different property or object, so reading documentation
     * later is the only ordering difference from the other message builders.
     */
    private void buildSequenceMessage(DataTypeRepository repository, ItemList24 list, XmlElementWrapper xmlElement) {
        ModelElementSource modelElement = (ModelElementSource) repository.createAndAdd(xmlElement.getTagName(), true);
        boolean asynchronous = xmlElement.getBooleanValue("asynchronous");
        BooleanOption2 option = (BooleanOption2) modelElement.getProperty("asynchronous");
        option.setFlag(asynchronous);
        int messageType = xmlElement.getIntValue("messageType");
        PropertyItem messageTypeNode = (PropertyItem) modelElement.getProperty("messageType");
        messageTypeNode.setValue(messageType);
        SourceEntry2 entry = new SourceEntry2(this);
        list.add(entry);
        entry.setOwner(modelElement);
        entry.setLabel(xmlElement.getStringValue("fromShapeId"));
        entry.setDescription(xmlElement.getStringValue("toShapeId"));
        String docu = xmlElement.getStringValue("documentation");
        if (docu != null) {
            NamedElementNode documentation = (NamedElementNode) modelElement.getProperty("documentation");
            documentation.setName(docu);
        }
        registerElement(xmlElement.getStringValue("id"), modelElement);
        modelElement.setName(xmlElement.getStringValue("name"));
    }

    /**
     * Tag names matched against each child's tag; since a match means equal strings, these values
     * are also the type names passed to createAndAdd.
     */
    private static final String Activition = "Activition";
    private static final String Object = "Object";
    private static final String Concurrent = "Concurrent";
    private static final String ObjectActor = "ObjectActor";
    private static final String SequenceMessage = "SequenceMessage";
    private static final String Recursive = "Recursive";
    private static final String CreateMessage = "CreateMessage";
    private static final String SelfMessage = "SelfMessage";
    private static final String DurationMessage = "DurationMessage";
}
