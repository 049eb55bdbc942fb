/*
 * Single, lazily created instance that caches one reusable reader per kind of parse node. Each
 * getter binds its reader to the given node and returns it. A non-null binding marks the reader
 * busy, so the caller must clear it before that kind is requested again. getReader, readCode and
 * readCodeOf pick the getter from the node's type or from a child's index: 18 selects the method
 * reader and 22 the constructor reader.
 */
package app.ui;

public class CodeReaderFactory {
	private static CodeReaderFactory instance;

	private CodeReaderFactory() {
	}

	public static CodeReaderFactory getInstance() {
		if (instance == null) {
			instance = new CodeReaderFactory();
		}

		return instance;
	}

	// キャッシュするタイプ
	// JavaFileCodeReader
	private ElementReference fileReader;

	// JavaClassCodeReader
	private ModelNavigator classReader;

	// JavaAttributeCodeReader
	private ElementNavigator attributeReader;

	// JavaParameterCodeReader
	private ModelHolder parameterReader;

	// JavaConstructorCodeReader
	private DiagramNodeHolder constructorReader;

	// JavaInnerClassCodeReader
	private TypeDeclarationNode innerClassReader;

	// JavaMethodCodeReader
	private ElementHolder2 methodReader;

	/**
	 * The instanceof tests run in this order and the first match wins. For the last two kinds, a
	 * child 18 is tried before a child 22. The result is null when neither child exists or when
	 * the node matches no listed type.
	 */
	public EmptyMarker5 getReader(ParseNode2 node) {
		if (node instanceof AcceptingNode) {
			return getFileReader((AcceptingNode) node);
		}
		else if (node instanceof VisitableNode2) {
			return getClassReader((VisitableNode2) node);
		}
		else if (node instanceof VisitableIntValue) {
			return getParameterReader((VisitableIntValue) node);
		}
		else if (node instanceof VisitableNode) {
			return getAttributeReader((VisitableNode) node);
		}
		else if (node instanceof VisitableNode13) {
			ParseNode methodNode = node.findChild(18);
			if (methodNode != null) {
				return getMethodReader((VisitableModelNode) methodNode);
			}
			ParseNode constructorNode = node.findChild(22);
			if (constructorNode != null) {
				return getConstructorReader((IdentifiedElement) constructorNode);
			}
		}
		else if (node instanceof ExpressionNode) {
			ParseNode methodNode = node.findChild(18);
			if (methodNode != null) {
				return getMethodReader((VisitableModelNode) methodNode);
			}
			ParseNode constructorNode = node.findChild(22);
			if (constructorNode != null) {
				return getConstructorReader((IdentifiedElement) constructorNode);
			}

		}
		return null;
	}

	/**
	 * The first call creates the reader; later calls reuse it only once its element has been
	 * cleared. If the reader is still bound, the call clears the binding and throws. So two calls
	 * in a row without a release fail on the second, and a third call then binds normally.
	 */
	public ElementReference getFileReader(AcceptingNode node) {
		if (fileReader == null) {
			fileReader = new ElementReference();
		}
		else {
			if (fileReader.getElement() != null) {
				fileReader.setElement(null);
				throw new RuntimeException("JavaFileCodeReader is using by other");
			}
		}
		fileReader.setElement(node);

		return fileReader;
	}

	/**
	 * Same pattern as getFileReader, with root as the busy marker.
	 */
	public ModelNavigator getClassReader(VisitableNode2 node) {
		if (classReader == null) {
			classReader = new ModelNavigator();
		}
		else {
			if (classReader.getRoot() != null) {
				classReader.setRoot(null);
				throw new RuntimeException("JavaClassCodeReader is using by other");
			}
		}
		classReader.setRoot(node);

		return classReader;
	}

	/**
	 * Same pattern as getFileReader, with model as the busy marker.
	 */
	public ModelHolder getParameterReader(VisitableIntValue node) {
		if (parameterReader == null) {
			parameterReader = new ModelHolder();
		}
		else {
			if (parameterReader.getModel() != null) {
				parameterReader.setModel(null);
				throw new RuntimeException("JavaParameterCodeReader is using by other");
			}
		}
		parameterReader.setModel(node);

		return parameterReader;
	}

	/**
	 * Same pattern as getFileReader, with source as the busy marker.
	 */
	public ElementNavigator getAttributeReader(VisitableNode node) {
		if (attributeReader == null) {
			attributeReader = new ElementNavigator();
		}
		else {
			if (attributeReader.getSource() != null) {
				attributeReader.setSource(null);
				throw new RuntimeException("JavaAttributeCodeReader is using by other");
			}
		}
		attributeReader.setSource(node);

		return attributeReader;
	}

	/**
	 * Unlike getReader, only the first child is checked. A first child whose index is not 18 or 22
	 * yields null.
	 */
	public ElementNavigator2 readCode(ExpressionNode node) {
		return createCodeReader(node.childAt(0));
	}

	public ElementNavigator2 readCodeOf(VisitableNode13 node) {
		return createCodeReader(node.childAt(0));
	}

	private ElementNavigator2 createCodeReader(ChildElement node) {
		ElementNavigator2 reader = null;

		switch (node.getIndex()) {
			case 18 : {
				reader = getMethodReader((VisitableModelNode) node);
				break;
			}
			case 22 : {
				reader = getConstructorReader((IdentifiedElement) node);
				break;
			}
		}
		return reader;
	}

	/**
	 * Same pattern as getFileReader, with editor as the busy marker.
	 */
	public DiagramNodeHolder getConstructorReader(IdentifiedElement node) {
		if (constructorReader == null) {
			constructorReader = new DiagramNodeHolder();
		}
		else {
			if (constructorReader.getEditor() != null) {
				constructorReader.setEditor(null);
				throw new RuntimeException("JavaConstructorCodeReader is using by other");
			}
		}
		constructorReader.setEditor(node);

		return constructorReader;
	}

	/**
	 * Same pattern as getFileReader, with node as the busy marker.
	 */
	public ElementHolder2 getMethodReader(VisitableModelNode node) {
		if (methodReader == null) {
			methodReader = new ElementHolder2();
		}
		else {
			if (methodReader.getNode() != null) {
				methodReader.setNode(null);
				throw new RuntimeException("JavaMethodCodeReader is using by other");
			}
		}
		methodReader.setNode(node);

		return methodReader;
	}

	/**
	 * Reached only by direct calls, not through getReader. The cached TypeDeclarationNode is
	 * returned as a ModelNavigator, with node as its busy marker.
	 */
	public ModelNavigator getInnerClassReader(VisitableNode13 node) {
		if (innerClassReader == null) {
			innerClassReader = new TypeDeclarationNode();
		}
		else {
			if (innerClassReader.getNode() != null) {
				innerClassReader.setNode(null);
				throw new RuntimeException("JavaInnerClassCodeReader is using by other");
			}
		}
		innerClassReader.setNode(node);

		return innerClassReader;
	}

}
