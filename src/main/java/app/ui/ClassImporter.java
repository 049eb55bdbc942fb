/*
 * Converts one class of a legacy XML project into a Class model element (loadFromNode) and a
 * diagram view (restore), and registers itself with the converter under the node's id in both.
 * Each of the two calls stores the parent id it read. initialize later uses those ids to attach
 * the element and the view to their parents' element and view, initializing a parent first when it
 * is not loaded, and then binds the view to the element. loadFromNode and restore must therefore
 * run before initialize. Failures in these steps are logged rather than thrown, so a broken class
 * leaves a partly filled element.
 */
package app.ui;

import java.util.Iterator;

/**
 * Converts a class of a legacy project into its model element and its view.
 */
public class ClassImporter extends ParentConnectorShape {
    /**
     * Node and attribute names read from the legacy XML. Some share a value: NAME_TAG,
     * PARAMETER_NAME_TAG and ABSTRACT_CLASS_NAME_TAG are all "name", and CLASS_ELEMENT_TAG and
     * CLASS_XML_TAG are both "class".
     */
    private static final String PROTECTED_TAG = "protected";
    private static final String ATTRIBUTE_TAG = "Attribute";
    private static final String SYNCHRONIZED_TAG = "synchronized";
    private static final String FINAL_TAG = "final";
    private static final String ATTRIBUTE_VISIBLE_TAG = "attributeVisible";
    private static final String CLASS_TAG = "Class";
    private static final String PRIVATE_TAG = "private";
    private static final String NAME_TAG = "name";
    private static final String TRANSIENT_TAG = "transient";
    private static final String ACTIVE_OBJECT_TAG = "activeOjbect";
    private static final String VISIBILITY_OPTION_TAG = "visibilityOption";
    private static final String EXTENDS_TAG = "extends";
    private static final String OPERATION_TAG = "Operation";
    private static final String DEFAULT_VALUE_TAG = "defaultvalue";
    /**
     * Parent id read by restore. initialize looks it up with findClass to attach the view to the
     * parent's view.
     */
    private String viewParentId;
    private static final String TYPE_TAG = "type";
    private static final String INTERFACE_TAG = "interface";
    /**
     * View created by restore. It stays null when only loadFromNode ran, and initialize then skips
     * all view work.
     */
    private ClassProperties classView;
    private static final String PARAMETER_TAG = "Parameter";
    private static final String PARAMETER_NAME_TAG = "name";
    private static final String CLASS_TYPE_TAG = "classtype";
    /**
     * Parent id read by loadFromNode. When it is null, initialize adds the element to no parent.
     */
    private String parentId;
    private static final String CLASS_ELEMENT_TAG = "class";
    private static final String PUBLIC_TAG = "public";
    private static final String VISIBILITY_TAG = "visibility";
    /**
     * Model element created by loadFromNode or supplied through setClassElement. It is the child
     * attached by initialize and the value bound to the view.
     */
    private ModelBase classElement;
    private static final String ABSTRACT_TAG = "abstract";
    private static final String CLASS_XML_TAG = "class";
    private static final String OBJECT_CLASS_TAG = "objectClass";
    private static final String STATIC_TAG = "static";
    private static final String VOLATILE_TAG = "volatile";
    private static final String ABSTRACT_CLASS_NAME_TAG = "name";
    private static final String ABSTRACT_CLASS_TAG = "abstractClass";
    private static final String RETURN_TYPE_TAG = "returntype";
    private static final String NATIVE_TAG = "native";
    private static final String OPERATION_VISIBLE_TAG = "operationVisible";

    /**
     * Gets the operation java code detail element.
     *
     * @param dataTypeRepository the designtype repository
     * @param modelElement the operation element
     * @return the java code detail element
     */
    private ModelBase getOperationCodeDetail(DataTypeRepository dataTypeRepository, ModelElement5 modelElement) {
        // Finds or creates the operation's Java detail. A detail already selected in the
        // javaDetail choice is reused; otherwise a JavaOperationCodeDetail is created in the
        // repository and offered to the choice with trySelect. loadFromNode calls this once per
        // flag, so the flags land on one detail as long as the first selection holds.
        ElementChoice elementChoice = (ElementChoice) modelElement.getAttribute("javaDetail");
        ModelBase modelBase = (ModelBase) elementChoice.getSelectedElement();

        if (modelBase == null) {
            modelBase = (ModelBase) dataTypeRepository.createAndAdd("JavaOperationCodeDetail", true);
            elementChoice.trySelect(modelBase);
        }

        return modelBase;
    }

    /**
     * Gets the attribute java code detail element.
     *
     * @param dataTypeRepository the designtype repository
     * @param modelElement the attribute element
     * @return the java code detail element
     */
    private ModelBase getAttributeCodeDetail(DataTypeRepository dataTypeRepository, ModelElement5 modelElement) {
        // Same find-or-create step as for operations, here with a JavaAttributeCodeDetail for the
        // attribute.
        ElementChoice elementChoice = (ElementChoice) modelElement.getAttribute("javaDetail");
        ModelBase modelBase = (ModelBase) elementChoice.getSelectedElement();

        if (modelBase == null) {
            modelBase = (ModelBase) dataTypeRepository.createAndAdd("JavaAttributeCodeDetail", true);
            elementChoice.trySelect(modelBase);
        }

        return modelBase;
    }

    /**
     * Gets the class java code detail element.
     *
     * @param dataTypeRepository the designtype repository
     * @return the java code detail element
     */
    private ModelBase getClassCodeDetail(DataTypeRepository dataTypeRepository) {
        // Same step for the class itself. It reads classElement, so it may only run after
        // loadFromNode has created it.
        ElementChoice elementChoice = (ElementChoice) classElement.getAttribute("javaDetail");
        ModelBase modelBase = (ModelBase) elementChoice.getSelectedElement();

        if (modelBase == null) {
            modelBase = (ModelBase) dataTypeRepository.createAndAdd("JavaClassCodeDetail", true);
            elementChoice.trySelect(modelBase);
        }

        return modelBase;
    }

    /**
     * Populates the model element from an XML node.
     *
     * @param dataTypeRepository the repository that creates the model elements
     * @param converter the project converter
     * @param node the class node
     */
    public void loadFromNode(DataTypeRepository dataTypeRepository, LegacyProjectConverter converter, XmlElementWrapper node) {
        try {
            // Created first so that getModelElement returns this element even when a later step
            // throws and the rest of the node is skipped.
            this.classElement = (ModelBase) dataTypeRepository.createAndAdd("Class", true);
            classElement.setName(node.getStringValue(NAME_TAG));
            classElement.setBooleanProperty("abstract", node.getBooleanValue(ABSTRACT_CLASS_TAG));
            classElement.setBooleanProperty("active", node.getBooleanValue(ACTIVE_OBJECT_TAG));
            classElement.setDescription("documentation", node.getStringValue("document"));
            // Registers this importer under the node id, so that findClass in other importers'
            // initialize can resolve this class as a parent.
            converter.putClass(node.getStringValue("id"), this);
            // Kept for initialize, which can look parents up only once every class has been
            // registered.
            this.parentId = node.getStringValue("parentId");
            classElement.setStringProperty("stereotype", node.getStringValue("stereotype"));

            addFileObjects(dataTypeRepository, classElement, node);
            //Extract the operations and attributes of the java detail tag
            XmlElementWrapper javaChild = node.getOrCreate(CLASS_ELEMENT_TAG, 0);

            // If either nested class node is absent, the method returns here. Only the name,
            // flags, documentation and stereotype set above are kept, with no Java detail,
            // operations or attributes.
            if (javaChild == null) {
                return;
            }

            XmlElementWrapper javaDetailChild = javaChild.getOrCreate(CLASS_TAG, 0);

            if (javaDetailChild == null) {
                return;
            }

            // The class is an interface only when classtype is exactly "interface". A missing
            // value gives false, because equals is called on the constant.
            final boolean isInterface = INTERFACE_TAG.equals(javaDetailChild.getStringValue(CLASS_TYPE_TAG));
            getClassCodeDetail(dataTypeRepository).setBooleanProperty("javaInterface", isInterface);

            final boolean isFinal = javaDetailChild.getBooleanValue(FINAL_TAG);
            getClassCodeDetail(dataTypeRepository).setBooleanProperty("javaFinal", isFinal);

            // Class visibility has two outcomes: public when the attribute is true, otherwise
            // "package". A missing attribute counts as false.
            if (javaDetailChild.getBooleanAttribute(PUBLIC_TAG, false)) {
                classElement.setDisplayName(VISIBILITY_TAG, PUBLIC_TAG);
            }
            else {
                classElement.setDisplayName(VISIBILITY_TAG, "package");
            }

            final Iterator operationIterator = javaDetailChild.iterateNamed(OPERATION_TAG);

            while (operationIterator.hasNext()) {
                final XmlElementWrapper operationNode = (XmlElementWrapper) operationIterator.next();
                // Each Operation node becomes a new Operation child of the class element, in the
                // order the iterator returns them.
                final ModelBase operationElement = (ModelBase) classElement.createChild(OPERATION_TAG);
                final boolean finalOp = operationNode.getBooleanAttribute(FINAL_TAG, false);
                getOperationCodeDetail(dataTypeRepository, operationElement).setBooleanProperty("javaFinal", finalOp);
                operationElement.setName(operationNode.getStringValue(NAME_TAG));

                // Visibility comes from the first true flag in the order public, protected,
                // private, so a node marked both public and private gets public. With none set, it
                // is "Unspecified".
                if (operationNode.getBooleanAttribute(PUBLIC_TAG, false)) {
                    operationElement.setDisplayName(VISIBILITY_TAG, PUBLIC_TAG);
                }
                else if (operationNode.getBooleanAttribute(PROTECTED_TAG, false)) {
                    operationElement.setDisplayName(VISIBILITY_TAG, PROTECTED_TAG);
                }
                else if (operationNode.getBooleanAttribute(PRIVATE_TAG, false)) {
                    operationElement.setDisplayName(VISIBILITY_TAG, PRIVATE_TAG);
                }
                else {
                    operationElement.setDisplayName(VISIBILITY_TAG, "Unspecified");
                }

                operationElement.setStringProperty("returnType", operationNode.getStringValue(RETURN_TYPE_TAG));
                // The visible flag comes from the node's visibility value, not from the access
                // flags above.
                operationElement.setBooleanProperty("visible", operationNode.getBooleanValue(VISIBILITY_TAG));

                // Static members get scope "classifier" and all others get "instance". The same
                // rule is applied to attributes below.
                if (operationNode.getBooleanAttribute(STATIC_TAG, false)) {
                    operationElement.setDisplayName("scope", "classifier");
                }
                else {
                    operationElement.setDisplayName("scope", "instance");
                }

                final boolean nativeOp = operationNode.getBooleanValue(NATIVE_TAG);
                getOperationCodeDetail(dataTypeRepository, operationElement).setBooleanProperty("javaNative", nativeOp);
                final boolean synchronizedOp = operationNode.getBooleanValue(SYNCHRONIZED_TAG);
                getOperationCodeDetail(dataTypeRepository, operationElement).setBooleanProperty("javaSynchronized",
                    synchronizedOp);

                // Parameters become Parameter children of the operation, with only their name and
                // type copied.
                final Iterator parameterIterator = operationNode.iterateNamed(PARAMETER_TAG);

                while (parameterIterator.hasNext()) {
                    final XmlElementWrapper parameterNode = (XmlElementWrapper) parameterIterator.next();
                    final ModelBase parameterElement = (ModelBase) operationElement.createChild(PARAMETER_TAG);
                    parameterElement.setName(parameterNode.getStringValue(PARAMETER_NAME_TAG));
                    parameterElement.setStringProperty("type", parameterNode.getStringValue(TYPE_TAG));
                }
            }

            //Attributes
            final Iterator attributeIterator = javaDetailChild.iterateNamed(ATTRIBUTE_TAG);

            while (attributeIterator.hasNext()) {
                final XmlElementWrapper attributeNode = (XmlElementWrapper) attributeIterator.next();
                // Each Attribute node becomes an Attribute child of the class element. Its default
                // value is stored as the initialValue description.
                final ModelBase attributeElement = (ModelBase) classElement.createChild(ATTRIBUTE_TAG);
                attributeElement.setDescription("initialValue", attributeNode.getStringValue(DEFAULT_VALUE_TAG));
                attributeElement.setName(attributeNode.getStringValue(NAME_TAG));
                final boolean finalAttr = attributeNode.getBooleanAttribute(FINAL_TAG, false);
                getAttributeCodeDetail(dataTypeRepository, attributeElement).setBooleanProperty("javaFinal", finalAttr);

                // Same visibility precedence as for operations: public, then protected, then
                // private, else "Unspecified".
                if (attributeNode.getBooleanAttribute(PUBLIC_TAG, false)) {
                    attributeElement.setDisplayName(VISIBILITY_TAG, PUBLIC_TAG);
                }
                else if (attributeNode.getBooleanAttribute(PROTECTED_TAG, false)) {
                    attributeElement.setDisplayName(VISIBILITY_TAG, PROTECTED_TAG);
                }
                else if (attributeNode.getBooleanAttribute(PRIVATE_TAG, false)) {
                    attributeElement.setDisplayName(VISIBILITY_TAG, PRIVATE_TAG);
                }
                else {
                    attributeElement.setDisplayName(VISIBILITY_TAG, "Unspecified");
                }

                if (attributeNode.getBooleanAttribute(STATIC_TAG, false)) {
                    attributeElement.setDisplayName("scope", "classifier");
                }
                else {
                    attributeElement.setDisplayName("scope", "instance");
                }

                // Final, transient and volatile go to the attribute's Java detail, while type,
                // visibility and scope go to the attribute element itself.
                final boolean transientAttr = attributeNode.getBooleanAttribute(TRANSIENT_TAG, false);
                getAttributeCodeDetail(dataTypeRepository, attributeElement).setBooleanProperty(
                    "javaTransient", transientAttr);
                attributeElement.setStringProperty(TYPE_TAG, attributeNode.getStringValue(TYPE_TAG));
                attributeElement.setBooleanProperty("visible", attributeNode.getBooleanValue(VISIBILITY_TAG));
                final boolean volatileAttr = attributeNode.getBooleanValue(VOLATILE_TAG);
                getAttributeCodeDetail(dataTypeRepository, attributeElement).setBooleanProperty(
                    "javaVolatile", volatileAttr);
            }
        }
        catch (Exception e) {
            // Any exception ends the load here. It is logged and a kind 4 log entry is published,
            // and the method returns normally, so the exception never reaches the caller.
            Log.logThrowableError(e);

            LogEntry entry = new LogEntry();
            entry.setName("Error in converting the model of Class");
            entry.setKind(4);
            CompositeStore.getInstance().publish(entry);
        }
    }

    /**
     * Null until loadFromNode or setClassElement has run.
     */
    public ModelElement5 getModelElement() {
        return this.classElement;
    }

    /**
     * Creates model containment hierarchy.
     *
     * @param converter the project converter
     */
    public void initialize(LegacyProjectConverter converter) {
        // The flag is set before any parent is initialized. A second call, including one reached
        // again through a chain of parents, therefore does nothing.
        if (!super.initialized) {
            super.initialized = true;

            try {
                if (this.parentId != null) {
                    final DiagramItemBase2 item = converter.findClass(this.parentId);

                    if (item != null) {
                        // The parent is initialized first, so its own parent links are made before
                        // this element is added to its model element.
                        if (!item.isLoaded()) {
                            item.initialize(converter);
                        }

                        item.getModelElement().addChild(this.classElement);
                    }
                }

                // The view is attached only when restore has run and read a parent id.
                if ((this.classView != null) && (this.viewParentId != null)) {
                    final DiagramItemBase2 item = converter.findClass(this.viewParentId);

                    if (item != null) {
                        if (!item.isLoaded()) {
                            item.initialize(converter);
                        }

                        item.getView().addChild(this.classView);
                    }
                }

                // Binds the view to the model element whether or not a parent view was found.
                if (this.classView != null) {
                    this.classView.setModelElementValue(this.classElement);
                }
            }
            catch (Exception e) {
                // Errors are only logged. initialized stays true, so later calls do not retry.
                Log.logThrowableError(e);
            }
        }
    }

    public DiagramElement5 getView() {
        return this.classView;
    }

    /**
     * Assigns the view attribute from an XML node.
     *
     * @param diagramView the diagram that creates the view
     * @param converter the project converter
     * @param node the class node
     */
    public void restore(AbstractDiagram diagramView, LegacyProjectConverter converter, XmlElementWrapper node) {
        try {
            // Creates the Class view through the diagram, then registers this importer under the
            // node id, as loadFromNode does.
            this.classView = (ClassProperties) diagramView.createLink("Class", true);
            converter.putClass(node.getStringValue("id"), this);
            readParentConnector(this.classView, node);

            // Attribute and operation display modes are 11 when the node's flag is true and 10
            // otherwise.
            int attributeVisible = node.getBooleanValue(ATTRIBUTE_VISIBLE_TAG) ? 11 : 10;
            this.classView.setShowAttributeType(attributeVisible);

            int operationVisible = node.getBooleanValue(OPERATION_VISIBLE_TAG) ? 11 : 10;
            this.classView.setOperationType(operationVisible);

            this.viewParentId = node.getStringValue("parentId");

            // Legacy visibility option 2 maps to style 1 and option 3 maps to style 2. Every other
            // value gives style 0, so for example 1 gives 0.
            final int visibilityValue = node.getIntValue(VISIBILITY_OPTION_TAG);

            if (visibilityValue == 2) {
                this.classView.setVisibilityStyle(1);
            }
            else if (visibilityValue == 3) {
                this.classView.setVisibilityStyle(2);
            }
            else {
                this.classView.setVisibilityStyle(0);
            }
        }
        catch (Exception e) {
            // As in loadFromNode, a failure is logged and published as a kind 4 entry and is not
            // rethrown. Fields set before the failure keep their values.
            Log.logThrowableError(e);

            LogEntry entry = new LogEntry();
            entry.setName("Error in converting the view of Class");
            entry.setKind(4);
            CompositeStore.getInstance().publish(entry);
        }
    }

    /**
     * Lets a subclass supply the model element without running loadFromNode. initialize then uses
     * it as the child to attach.
     */
    protected void setClassElement(ModelBase modelBase) {
        this.classElement = modelBase;
    }
}
