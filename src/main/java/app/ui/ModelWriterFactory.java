/*
 * Hands out one reusable writer per model element kind from a lazily created singleton, binding
 * the requested element to that writer before returning it. A writer stays bound until the caller
 * clears its element or owner; asking for the same kind while it is still bound clears that
 * binding and then throws, so only the retry after the failure succeeds. getModelWriter picks the
 * right getter by testing the element's type, and every getter shares the same create, check and
 * bind steps.
 */
package app.ui;

public class ModelWriterFactory {

    private ParameterCodeSetter parameterWriter;
    private DefaultListPanel generalizationWriter;
    private JavaOperationCodeEditor operationWriter;
    /**
     * Created on the first getInstance call and returned unchanged afterwards.
     */
    private static ModelWriterFactory instance;
    private DefaultPanelAdapter dependencyWriter;
    private JavaAttributeProperties attributeWriter;
    private DiagramStubElement associationEndWriter;
    private CodeTextProvider containerWriter;
    private JavaClassDetailProvider classWriter;

    /**
     * Gets the shared attribute writer and binds it to the element.
     * @param element the element to write.
     * @return the writer, owning the element.
     * @throws RuntimeException if the writer is still bound to an element.
     */
    public JavaAttributeProperties getAttributeModelWriter(ElementNode2 element) {
        // The first request creates the writer; every later one reuses the same instance, so one
        // attribute writer serves all requests in turn.
        if (attributeWriter == null) {
            attributeWriter = new JavaAttributeProperties();
        } else if (attributeWriter.getElement() != null) {
            // Clearing before the throw means the failed call frees the writer: a second call
            // right after the exception binds its element without error.
            attributeWriter.setElement(null);
            throw new RuntimeException("JavaAttributeModelWriter is using by other");
        }
        attributeWriter.setElement(element);
        return attributeWriter;
    }

    /**
     * Gets the shared class writer and binds it to the element.
     * @param element the element to write.
     * @return the writer, owning the element.
     * @throws RuntimeException if the writer is still bound to an element.
     */
    public JavaClassDetailProvider getClassModelWriter(ElementNode element) {
        // Same create, check and bind steps as the attribute writer, with busy meaning getOwner
        // returns non-null.
        if (classWriter == null) {
            classWriter = new JavaClassDetailProvider();
        } else if (classWriter.getOwner() != null) {
            classWriter.setOwner((ElementNode) null);
            throw new RuntimeException("JavaClassModelWriter is using by other");
        }
        classWriter.setOwner(element);
        return classWriter;
    }

    /**
     * Gets the shared dependency writer and binds it to the element.
     * @param element the element to write.
     * @return the writer, owning the element.
     * @throws RuntimeException if the writer is still bound to an element.
     */
    public DefaultPanelAdapter getDependencyModelWriter(ManagedBinding element) {
        // Busy here means getOwner returns non-null; the caller releases the writer by setting the
        // owner back to null.
        if (dependencyWriter == null) {
            dependencyWriter = new DefaultPanelAdapter();
        } else if (dependencyWriter.getOwner() != null) {
            dependencyWriter.setOwner((ManagedBinding) null);
            throw new RuntimeException("JavaDependencyModelWriter is using by other");
        }
        dependencyWriter.setOwner(element);
        return dependencyWriter;
    }

    /**
     * Gets the shared association end writer and binds it to the element.
     * @param element the element to write.
     * @return the writer, owning the element.
     * @throws RuntimeException if the writer is still bound to an element.
     */
    public DiagramStubElement getAssociationEndModelWriter(ElementProxy element) {
        // For this writer the binding lives in the attribute, so getAttribute decides whether it
        // is busy.
        if (associationEndWriter == null) {
            associationEndWriter = new DiagramStubElement();
        } else if (associationEndWriter.getAttribute() != null) {
            associationEndWriter.setAttribute(null);
            throw new RuntimeException("JavaAssociationEndModelWriter is using by other");
        }
        associationEndWriter.setAttribute(element);
        return associationEndWriter;
    }

    /**
     * Builds the factory on first use and returns the same instance afterwards.
     */
    public static ModelWriterFactory getInstance() {
        if (instance == null) {
            instance = new ModelWriterFactory();
        }
        return instance;
    }

    /**
     * Gets the shared generalization writer and binds it to the element.
     * @param element the element to write.
     * @return the writer, owning the element.
     * @throws RuntimeException if the writer is still bound to an element.
     */
    public DefaultListPanel getGeneralizationModelWriter(LicensedProject element) {
        // Busy when getOwner is non-null; setOwner(null) releases it.
        if (generalizationWriter == null) {
            generalizationWriter = new DefaultListPanel();
        } else if (generalizationWriter.getOwner() != null) {
            generalizationWriter.setOwner(null);
            throw new RuntimeException("JavaGeneralizationModelWriter is using by other");
        }
        generalizationWriter.setOwner(element);
        return generalizationWriter;
    }

    /**
     * Gets the shared operation writer and binds it to the element.
     * @param element the element to write.
     * @return the writer, owning the element.
     * @throws RuntimeException if the writer is still bound to an element.
     */
    public JavaOperationCodeEditor getOperationModelWriter(ModelElementNode4 element) {
        // Busy when getOwner is non-null; setOwner(null) releases it.
        if (operationWriter == null) {
            operationWriter = new JavaOperationCodeEditor();
        } else if (operationWriter.getOwner() != null) {
            operationWriter.setOwner(null);
            throw new RuntimeException("JavaOperationModelWriter is using by other");
        }
        operationWriter.setOwner(element);
        return operationWriter;
    }

    /**
     * Dispatches on the first instanceof test that matches, so for an element matching several
     * tests the earlier branch wins. A null or unlisted element falls through to the exception,
     * whose message carries the element's string form, for example "Not yet support of null".
     */
    public JavaDetailConstants getModelWriter(ElementBase element) {
        if (element instanceof ElementNode) {
            return getClassModelWriter((ElementNode) element);
        } else if (element instanceof ElementNode2) {
            return getAttributeModelWriter((ElementNode2) element);
        } else if (element instanceof ModelElementNode4) {
            return getOperationModelWriter((ModelElementNode4) element);
        } else if (element instanceof ElementProxy2) {
            return getParameterModelWriter((ElementProxy2) element);
        } else if (element instanceof ModelNode3) {
            return getContainerModelWriter((ModelNode3) element);
        } else if (element instanceof LicensedProject) {
            return getGeneralizationModelWriter((LicensedProject) element);
        } else if (element instanceof ManagedBinding) {
            return getDependencyModelWriter((ManagedBinding) element);
        } else if (element instanceof ElementProxy) {
            return getAssociationEndModelWriter((ElementProxy) element);
        }
        throw new UnsupportedOperationException("Not yet support of " + element);
    }

    /**
     * Private, so getInstance is the only way to obtain the factory.
     */
    private ModelWriterFactory() {
    }

    /**
     * Gets the shared parameter writer and binds it to the element.
     * @param element the element to write.
     * @return the writer, owning the element.
     * @throws RuntimeException if the writer is still bound to an element.
     */
    public ParameterCodeSetter getParameterModelWriter(ElementProxy2 element) {
        // Busy when getElement is non-null; setElement(null) releases it.
        if (parameterWriter == null) {
            parameterWriter = new ParameterCodeSetter();
        } else if (parameterWriter.getElement() != null) {
            parameterWriter.setElement((ElementProxy2) null);
            throw new RuntimeException("JavaParameterModelWriter is using by other");
        }
        parameterWriter.setElement(element);
        return parameterWriter;
    }

    /**
     * Gets the shared container writer and binds it to the element.
     * @param element the element to write.
     * @return the writer, owning the element.
     * @throws RuntimeException if the writer is still bound to an element.
     */
    public CodeTextProvider getContainerModelWriter(ModelNode3 element) {
        // Busy when getRootNode is non-null; setRootNode(null) releases it.
        if (containerWriter == null) {
            containerWriter = new CodeTextProvider();
        } else if (containerWriter.getRootNode() != null) {
            containerWriter.setRootNode(null);
            throw new RuntimeException("JavaContainerModelWriter is using by other");
        }
        containerWriter.setRootNode(element);
        return containerWriter;
    }
}
