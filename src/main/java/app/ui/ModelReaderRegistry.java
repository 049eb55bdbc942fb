/*
 * Singleton, created on first use, that keeps one reusable reader per kind of model element. Each
 * getter creates its reader on the first call, binds it to the given element and returns it. If
 * the reader is still bound from an earlier call, the getter unbinds it and throws. So a caller
 * must reset the reader's element to null before asking for that kind again. getModelReader
 * chooses the getter from the element's runtime type and throws for any other type.
 */
package app.ui;

public class ModelReaderRegistry {

    private ModelElementAdapter attributeReader;

    private ModifierHolder classReader;

    private NamedResourceItem generalizationReader;

    private TypedNode parameterReader;

    private OperationWrapper operationReader;

    private UmlAssociationEnd associationEndReader;

    private DisplayNameProvider dependencyReader;

    private NamedElementAdapter containerReader;

    /**
     * Created by getInstance on its first call.
     */
    private static ModelReaderRegistry instance;

    private ModelReaderRegistry() {
    }

    /**
     * Example: the first call creates the reader and binds A. A second call before A is released
     * clears A and throws. A third call then succeeds, because the failed call left the reader
     * unbound.
     */
    public NamedElementAdapter getContainerReader(ModelNode3 container) {
        if (containerReader == null) {
            containerReader = new NamedElementAdapter();
        } else if (containerReader.getRootNode() != null) {
            // Clear the current element before failing
            containerReader.setRootNode(null);
            throw new RuntimeException("ContainerModelReader is using by other");
        }
        // Binding happens only after the in-use check passes, so a returned reader always holds
        // the element just given.
        containerReader.setRootNode(container);
        return containerReader;
    }

    /**
     * Same acquire rule as the container reader; in-use means getOwner is not null.
     */
    public DisplayNameProvider getDependencyReader(ManagedBinding dependency) {
        if (dependencyReader == null) {
            dependencyReader = new DisplayNameProvider();
        } else if (dependencyReader.getOwner() != null) {
            // Clear the current element before failing
            dependencyReader.setOwner(null);
            throw new RuntimeException("DependencyModelReader is using by other");
        }

        dependencyReader.setOwner(dependency);

        return dependencyReader;
    }

    /**
     * In-use here means the reader still holds an association end.
     */
    public UmlAssociationEnd getAssociationEndReader(ElementProxy associationEnd) {
        if (associationEndReader == null) {
            associationEndReader = new UmlAssociationEnd();
        } else if (associationEndReader.getAssociationEnd() != null) {
            // Clear the current element before failing
            associationEndReader.setAssociationEnd(null);
            throw new RuntimeException("AssociationEndModelReader is using by other");
        }

        associationEndReader.setAssociationEnd(associationEnd);

        return associationEndReader;
    }

    /**
     * In-use here means the reader still holds an operation.
     */
    public OperationWrapper getOperationReader(ModelElementNode4 node) {
        if (operationReader == null) {
            operationReader = new OperationWrapper();
        } else if (operationReader.getOperation() != null) {
            // Clear the current element before failing
            operationReader.setOperation(null);
            throw new RuntimeException("OperationModelReader is using by other");
        }

        operationReader.setOperation(node);

        return operationReader;
    }

    public ModifierHolder getClassReader(ElementNode classifier) {
        if (classReader == null) {
            classReader = new ModifierHolder();
        } else if (classReader.getOwner() != null) {
            // Clear the current element before failing
            classReader.setOwner((ElementNode) null);
            throw new RuntimeException("ClassModelReader is using by other");
        }

        classReader.setOwner(classifier);

        return classReader;
    }

    public TypedNode getParameterReader(ElementProxy2 node) {
        if (parameterReader == null) {
            parameterReader = new TypedNode();
        } else if (parameterReader.getElement() != null) {
            // Clear the current element before failing
            parameterReader.setElement((ElementProxy2) null);
            throw new RuntimeException("ParameterModelReader is using by other");
        }

        parameterReader.setElement(node);

        return parameterReader;
    }

    public ModelElementAdapter getAttributeReader(ElementNode2 node) {
        if (attributeReader == null) {
            attributeReader = new ModelElementAdapter();
        } else if (attributeReader.getElement() != null) {
            // Clear the current element before failing
            attributeReader.setElement((ElementNode2) null);
            throw new RuntimeException("AttributeModelReader is using by other");
        }

        attributeReader.setElement(node);

        return attributeReader;
    }

    /**
     * In-use here means getModel is not null.
     */
    public NamedResourceItem getGeneralizationReader(LicensedProject node) {
        if (generalizationReader == null) {
            generalizationReader = new NamedResourceItem();
        } else if (generalizationReader.getModel() != null) {
            // Clear the current element before failing
            generalizationReader.setModel(null);
            throw new RuntimeException("GeneralizationModelReader is using by other");
        }

        generalizationReader.setModel(node);

        return generalizationReader;
    }

    /**
     * The tests run in this order, so an element that matches several types gets the first
     * matching reader; an element that is both an ElementNode and a ModelNode3 gets the class
     * reader. The returned reader stays bound, so the in-use rule applies.
     */
    public Describable getModelReader(ElementBase element) {
        if (element instanceof ElementNode) {
            return getClassReader((ElementNode) element);
        } else if (element instanceof ElementNode2) {
            return getAttributeReader((ElementNode2) element);
        } else if (element instanceof ModelElementNode4) {
            return getOperationReader((ModelElementNode4) element);
        } else if (element instanceof ElementProxy2) {
            return getParameterReader((ElementProxy2) element);
        } else if (element instanceof LicensedProject) {
            return getGeneralizationReader((LicensedProject) element);
        } else if (element instanceof ManagedBinding) {
            return getDependencyReader((ManagedBinding) element);
        } else if (element instanceof ModelNode3) {
            return getContainerReader((ModelNode3) element);
        } else if (element instanceof ElementProxy) {
            return getAssociationEndReader((ElementProxy) element);
        } else {
            // The message includes the element's string form; a null element also ends here.
            throw new UnsupportedOperationException("Not yet support of " + element);
        }
    }

    /**
     * Creates the registry on the first call and returns that same one afterward.
     */
    public static ModelReaderRegistry getInstance() {
        if (instance == null) {
            instance = new ModelReaderRegistry();
        }
        return instance;
    }

}
