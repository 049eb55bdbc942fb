package app.ui;

/**
 * CodeWriterFactory is used to manage the creation of StatusSink objects
 * for writing model objects to source code.
 * @see StatusSink
 * @see ModelClassifier
 * @see AccessModifierAdapter
 * @see ElementPropertyAdapter
 * @see ConsoleMessageOutput
 * @see ValueEditor
 * @see MessageWriter
 */
public class CodeWriterFactory {
	private MessageWriter dependencyWriter;

	// Singleton
	private static CodeWriterFactory instance;

	private AccessModifierAdapter attributeWriter;
	private ModelClassifier classWriter;
	private ElementPropertyAdapter associationEndWriter;
	private ConsoleMessageOutput parameterWriter;
	private ValueEditor generalizationWriter;
	private NamespaceFolder containerWriter;
	private OperationElement operationWriter;

	/**
	 * Obtain the writer for a Container.
	 * @param modelBase a ContainerNode for the type of node that a writer is
	 * requested for.
	 * @return NamespaceFolder writer
	 */
	public NamespaceFolder getContainerWriter(ModelNode3 modelBase) {
		// Each writer is one shared instance, and a non-null target marks it as in use. A second
		// request while in use clears the target and throws, so callers must reset the target to
		// null when done.
		if (containerWriter == null) {
			containerWriter = new NamespaceFolder();
		} else if (containerWriter.getRootNode() != null) {
			containerWriter.setRootNode(null);
			throw new RuntimeException("ContainerCodeWriter is using by other");
		}

		containerWriter.setRootNode(modelBase);

		return containerWriter;
	}

	/**
	 * Returns the single instance of the CodeWriterFactory.
	 * @return the single instance of CodeWriterFactory
	 */
	public static CodeWriterFactory getInstance() {
		if (instance == null) {
			instance = new CodeWriterFactory();
		}

		return instance;
	}

	/**
	 * Obtain the writer for a ClassType.
	 * @param modelBase a ClassType for the type of node that a writer is
	 * requested for.
	 * @return ClassCodeWriter
	 */
	public ModelClassifier getClassWriter(ElementNode modelBase) {
		if (classWriter == null) {
			classWriter = new ModelClassifier();
		} else if (classWriter.getOwner() != null) {
			classWriter.setOwner((ElementNode) null);
			throw new RuntimeException("ClassCodeWriter is using by other");
		}

		classWriter.setOwner(modelBase);

		return classWriter;
	}

	/**
	 * Obtain the writer for a AttributeBase.
	 * @param modelBase a AttributeBase for the type of node that a writer is
	 * requested for.
	 * @return AttributeCodeWriter
	 */
	public AccessModifierAdapter getAttributeWriter(ElementNode2 modelBase) {
		if (attributeWriter == null) {
			attributeWriter = new AccessModifierAdapter();
		} else if (attributeWriter.getElement() != null) {
			attributeWriter.setElement(null);
			throw new RuntimeException("AttributeCodeWriter is using by other");
		}

		attributeWriter.setElement(modelBase);

		return attributeWriter;
	}

	/**
	 * Obtain the writer for a Generalization
	 * @param modelBase a Generalization for the type of node that a writer
	 * is requested for.
	 * @return GeneralizationCodeWriter
	 */
	public ValueEditor getGeneralizationWriter(LicensedProject modelBase) {
		if (generalizationWriter == null) {
			generalizationWriter = new ValueEditor();
		} else if (generalizationWriter.getOwner() != null) {
			generalizationWriter.setOwner(null);
			throw new RuntimeException(
				"GeneralizationCodeWriter is using by other");
		}

		generalizationWriter.setOwner(modelBase);

		return generalizationWriter;
	}

	/**
	 * Obtain the writer for a Dependency
	 * @param modelBase a Dependency for the type of node that a writer
	 * is requested for.
	 * @return DependencyCodeWriter
	 */
	public MessageWriter getDependencyWriter(ManagedBinding modelBase) {
		if (dependencyWriter == null) {
			dependencyWriter = new MessageWriter();
		} else if (dependencyWriter.getOwner() != null) {
			// The cast picks the setOwner overload that takes a ManagedBinding.
			dependencyWriter.setOwner((ManagedBinding) null);
			throw new RuntimeException("DependencyCodeWriter is using by other");
		}

		dependencyWriter.setOwner(modelBase);

		return dependencyWriter;
	}

	/** Private; use getInstance(). */
	private CodeWriterFactory() {
	}

	/**
	 * Obtain the writer for a OperationBase.
	 * @param modelBase a OperationBase for the type of node that a writer
	 * is requested for.
	 * @return OperationCodeWriter
	 */
	public OperationElement getOperationWriter(ModelElementNode4 modelBase) {
		if (operationWriter == null) {
			operationWriter = new OperationElement();
		} else if (operationWriter.getOwner() != null) {
			operationWriter.setOwner(null);
			throw new RuntimeException("OperationCodeWriter is using by other");
		}

		operationWriter.setOwner(modelBase);

		return operationWriter;
	}

	/**
	 * Obtain the writer for a Parameter.
	 * @param modelBase a Parameter for the type of node that a writer
	 * is requested for.
	 * @return ParameterCodeWriter
	 */
	public ConsoleMessageOutput getParameterWriter(ElementProxy2 modelBase) {
		if (parameterWriter == null) {
			parameterWriter = new ConsoleMessageOutput();
		} else if (parameterWriter.getElement() != null) {
			// The cast picks the setTarget overload that takes an ElementProxy2.
			parameterWriter.setElement((ElementProxy2) null);
			throw new RuntimeException("ParameterCodeWriter is using by other");
		}

		parameterWriter.setElement(modelBase);

		return parameterWriter;
	}

	/**
	 * Obtain the writer for a AssociationEnd.
	 * @param modelBase a AssociationEnd for the type of node that a writer
	 * is requested for.
	 * @return AssociationEndModelWriter
	 */
	public ElementPropertyAdapter getAssociationEndWriter(ElementProxy modelBase) {
		if (associationEndWriter == null) {
			associationEndWriter = new ElementPropertyAdapter();
		} else if (associationEndWriter.getAttribute() != null) {
			associationEndWriter.setAttribute(null);
			throw new RuntimeException("AssociationEndModelWriter is using by other");
		}

		associationEndWriter.setAttribute(modelBase);

		return associationEndWriter;
	}

	/**
	 * Obtain the writer for a particular model type.
	 * @param modelBase a particular ModelBase child that a writer is requested for.
	 * @throws UnsupportedOperationException if the code writer doesn't exist
	 * @return StatusSink
	 */
	public StatusSink getWriter(ElementBase modelBase) {
		// The first matching type wins, so the order of these checks matters for a type that
		// matches several. A null model matches none and gets the exception.
		if (modelBase instanceof ElementNode) {
			return getClassWriter((ElementNode) modelBase);
		} else if (modelBase instanceof ElementNode2) {
			return getAttributeWriter((ElementNode2) modelBase);
		} else if (modelBase instanceof ModelElementNode4) {
			return getOperationWriter((ModelElementNode4) modelBase);
		} else if (modelBase instanceof ElementProxy2) {
			return getParameterWriter((ElementProxy2) modelBase);
		} else if (modelBase instanceof LicensedProject) {
			return getGeneralizationWriter((LicensedProject) modelBase);
		} else if (modelBase instanceof ManagedBinding) {
			return getDependencyWriter((ManagedBinding) modelBase);
		} else if (modelBase instanceof ModelNode3) {
			return getContainerWriter((ModelNode3) modelBase);
		} else if (modelBase instanceof ElementProxy) {
			return getAssociationEndWriter((ElementProxy) modelBase);
		} else {
			throw new UnsupportedOperationException(
				"Not yet support of " + modelBase);
		}
	}
}
