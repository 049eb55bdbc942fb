/*
 * Hands out one cached reader per element kind. readerFor picks the obtain method by the element's
 * runtime type. Each obtain method creates its reader on the first request and otherwise checks
 * whether the reader still holds an element. A busy reader is cleared and the request throws
 * RuntimeException; a free one is bound to the new element and returned. All state sits in the
 * single instance's fields. A caller done with a reader must set its element back to null before
 * the same kind is requested again, or that request fails.
 */
package app.ui;

/**
 * Lazily created singleton holding one reusable reader per element kind. A reader is bound to a
 * source while handed out, and a second request for the same kind throws until that source is
 * cleared.
 */
public class ModelReaderFactory
{

    /**
     * Each reader field is null until the first request of its kind, and after that the same
     * object is reused for every later request.
     */
    private RealizationFilter generalizationReader;
    private JavaClassDeclarer classReader;
    private JavaOperationFormatter operationReader;
    private FieldDeclarationWriter parameterReader;
    /**
     * Set only by getInstance and not reset anywhere here.
     */
    private static ModelReaderFactory instance;
    private ImportDeclarationBuilder dependencyReader;
    private DeclarationWriter associationEndReader;
    private ClassSourceWriter innerClassReader;
    private PackageNameBuilder containerReader;
    private JavaAttributeGenerator attributeReader;

    /**
     * On a busy reader the source is cleared before throwing. The earlier holder therefore loses
     * its source, and the next request succeeds.
     */
    public DeclarationWriter obtainAssociationEndReader(ElementProxy elementproxy)
    {
        // The first request constructs the reader and skips the busy check, so the first call of
        // each kind never throws.
        if(associationEndReader == null)
            associationEndReader = new DeclarationWriter();
        else
        if(associationEndReader.getAssociationEnd() != null)
        {
            associationEndReader.setAssociationEnd(null);
            throw new RuntimeException("JavaAssociationEndModelReader is using by other");
        }
        // Binding happens only on the success path. Passing null leaves the reader looking free,
        // so the next request also succeeds.
        associationEndReader.setAssociationEnd(elementproxy);
        return associationEndReader;
    }

    /**
     * Private so the only instance comes from getInstance.
     */
    private ModelReaderFactory()
    {
    }

    /**
     * Created on the first call; later calls return the same instance.
     */
    public static ModelReaderFactory getInstance()
    {
        if(instance == null)
            instance = new ModelReaderFactory();
        return instance;
    }

    /**
     * Same create, check, clear-and-throw pattern, with a ModelNode3 bound as the root node.
     */
    public PackageNameBuilder obtainContainerReader(ModelNode3 modelnode3)
    {
        if(containerReader == null)
            containerReader = new PackageNameBuilder();
        else
        if(containerReader.getRootNode() != null)
        {
            containerReader.setRootNode(null);
            throw new RuntimeException("JavaContainerModelReader is using by other");
        }
        containerReader.setRootNode(modelnode3);
        return containerReader;
    }

    /**
     * Same pattern, with the ManagedBinding bound as owner.
     */
    public ImportDeclarationBuilder obtainDependencyReader(ManagedBinding managedbinding)
    {
        if(dependencyReader == null)
            dependencyReader = new ImportDeclarationBuilder();
        else
        if(dependencyReader.getOwner() != null)
        {
            dependencyReader.setOwner((ManagedBinding) null);
            throw new RuntimeException("JavaDependencyModelReader is using by other");
        }
        dependencyReader.setOwner(managedbinding);
        return dependencyReader;
    }

    /**
     * Reached directly or through obtainClassReader for elements with a parent. Its busy state is
     * separate from classReader's.
     */
    public ClassSourceWriter obtainInnerClassReader(ElementNode elementnode)
    {
        if(innerClassReader == null)
            innerClassReader = new ClassSourceWriter();
        else
        if(innerClassReader.getOwner() != null)
        {
            innerClassReader.setOwner((ElementNode) null);
            throw new RuntimeException("JavaInnerClassModelReader is using by other");
        }
        innerClassReader.setOwner(elementnode);
        return innerClassReader;
    }

    /**
     * Elements with a parent go to the separate inner class reader. A top-level class and a nested
     * class can therefore be held at the same time.
     */
    public JavaClassDeclarer obtainClassReader(ElementNode elementnode)
    {
        // Checked before classReader is touched, so a nested element never creates, binds or
        // clears the top-level reader.
        if(elementnode.hasParent())
            return obtainInnerClassReader(elementnode);
        if(classReader == null)
            classReader = new JavaClassDeclarer();
        else
        if(classReader.getOwner() != null)
        {
            classReader.setOwner((ElementNode) null);
            throw new RuntimeException("JavaClassModelReader is using by other");
        }
        classReader.setOwner(elementnode);
        return classReader;
    }

    /**
     * Checks run in this order, so an element matching several types gets the first matching
     * reader. A null element matches none and throws UnsupportedOperationException with the text
     * "null".
     */
    public DetailProvider readerFor(ElementBase elementbase)
    {
        // Example: an object that is both an ElementNode2 and a ModelNode3 gets the attribute
        // reader, because the ElementNode2 test comes first.
        if(elementbase instanceof ElementNode)
            return obtainClassReader((ElementNode)elementbase);
        if(elementbase instanceof ElementNode2)
            return obtainAttributeReader((ElementNode2)elementbase);
        if(elementbase instanceof ModelElementNode4)
            return obtainOperationReader((ModelElementNode4)elementbase);
        if(elementbase instanceof ElementProxy2)
            return obtainParameterReader((ElementProxy2)elementbase);
        if(elementbase instanceof ModelNode3)
            return obtainContainerReader((ModelNode3)elementbase);
        if(elementbase instanceof LicensedProject)
            return obtainGeneralizationReader((LicensedProject)elementbase);
        if(elementbase instanceof ManagedBinding)
            return obtainDependencyReader((ManagedBinding)elementbase);
        // The last check. An element matching none of the types reaches the else branch, and its
        // toString text is appended to the exception message.
        if(elementbase instanceof ElementProxy)
            return obtainAssociationEndReader((ElementProxy)elementbase);
        else
            throw new UnsupportedOperationException((new StringBuffer("Not yet support of ")).append(elementbase).toString());
    }

    /**
     * Same pattern, with an ElementProxy2 bound through setElement.
     */
    public FieldDeclarationWriter obtainParameterReader(ElementProxy2 elementproxy2)
    {
        if(parameterReader == null)
            parameterReader = new FieldDeclarationWriter();
        else
        if(parameterReader.getElement() != null)
        {
            parameterReader.setElement((ElementProxy2) null);
            throw new RuntimeException("JavaParameterModelReader is using by other");
        }
        parameterReader.setElement(elementproxy2);
        return parameterReader;
    }

    /**
     * Same pattern, with a LicensedProject bound through setModel.
     */
    public RealizationFilter obtainGeneralizationReader(LicensedProject licensedproject)
    {
        if(generalizationReader == null)
            generalizationReader = new RealizationFilter();
        else
        if(generalizationReader.getModel() != null)
        {
            generalizationReader.setModel(null);
            throw new RuntimeException("JavaGeneralizationModelReader is using by other");
        }
        generalizationReader.setModel(licensedproject);
        return generalizationReader;
    }

    /**
     * Same pattern, with a ModelElementNode4 bound as the operation.
     */
    public JavaOperationFormatter obtainOperationReader(ModelElementNode4 modelelementnode4)
    {
        if(operationReader == null)
            operationReader = new JavaOperationFormatter();
        else
        if(operationReader.getOperation() != null)
        {
            operationReader.setOperation(null);
            throw new RuntimeException("JavaOperationModelReader is using by other");
        }
        operationReader.setOperation(modelelementnode4);
        return operationReader;
    }

    /**
     * Same pattern, with an ElementNode2 bound through setElement.
     */
    public JavaAttributeGenerator obtainAttributeReader(ElementNode2 elementnode2)
    {
        if(attributeReader == null)
            attributeReader = new JavaAttributeGenerator();
        else
        if(attributeReader.getElement() != null)
        {
            attributeReader.setElement((ElementNode2) null);
            throw new RuntimeException("JavaAttributeModelReader is using by other");
        }
        attributeReader.setElement(elementnode2);
        return attributeReader;
    }
}
