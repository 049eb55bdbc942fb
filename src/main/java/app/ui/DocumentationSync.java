package app.ui;

/**
 * This singleton class implements the methods to keep the model's documentation
 * in sync with the source code's and vice versa.
 */

public class DocumentationSync extends DocumentationUpdater
    implements JavadocTags{

	/**
	 * Shared instance, created by getInstance on first call and returned by every later call.
	 */
	private static DocumentationSync instance;

	/**
	 * @param element
	 *            the model element
	 * @param operationNode
	 *            the operation node
	 * @param settings
	 *            the current generation settings
	 */
	public void updateModelDocumentation(ElementBase element,
			TextNode operationNode, CodeGenerationSettings settings) {

		// Reads the Javadoc above the operation back into the model. Text before the first @param
		// becomes the operation's documentation, and a tag's text after the parameter name goes to
		// the parameter with that name. With no Javadoc, all operation and parameter documentation
		// in the model is cleared.
		TextNode javadocNode = findPreviousComment(operationNode);
		if (javadocNode != null) {

			ModelElementNode4 operation = (ModelElementNode4) element;
			String comment = CommentUtil.stripJavadoc(javadocNode.text);

			String operationDocumentation = null;

			// check if any params actually exist
			int paramIndex = 0;
			int nextParamIndex = 0;
			// Text before this index is the operation description; -1 means there are no tags, so
			// the whole comment is kept.
			paramIndex = comment.indexOf("@param");

			// if no param tags exist then return whole string
			if (paramIndex == -1) {
				operationDocumentation = comment;
			} else if (paramIndex > 0) {
				// if param tags exist and start after position 0 then take
				// all before as operation comment
				operationDocumentation = comment.substring(0, paramIndex);
			}

			// extract all param tag comments
			while (paramIndex >= 0) {
				nextParamIndex = comment.indexOf("@param", paramIndex + 1);

				String paramDoc = null;

				// if there are more comments then copy everything between
				// this param tag string and the next one
				if (nextParamIndex > 0) {
					paramDoc = comment.substring(paramIndex
							+ "@param".length(),
							nextParamIndex);
				} else if (nextParamIndex == -1) {
					paramDoc = comment.substring(paramIndex
							+ "@param".length());
				}

					String paramName = null;
					String paramComment = null;
					// The first space splits name from text: "@param count the total" gives name
					// "count" and text "the total". A tag with only a name leaves the text null.
					paramDoc = paramDoc.trim();
					int startIndex = paramDoc.indexOf(" ");
					if (startIndex > 0) {
						paramName = paramDoc.substring(0, startIndex);
						paramComment = paramDoc
								.substring(startIndex + 1);
					} else {
						paramName = paramDoc;
					}

					// find param
					ElementProxy2 mf2 = null;
					OperationWrapper pl = operation
							.getConnectionPolicy();
					try {
						mf2 = pl.findByName(paramName);
					} catch (Throwable ex) {
						Log.logStackTraceDebug(ex);
					}
					pl.setOperation(null);

					// copy doc
					if (mf2 != null) {
						ConsoleMessageOutput node = mf2.getNodeView();
						try {
							node.setStatus(paramComment);
						} catch (Throwable ex) {
							Log.logStackTraceDebug(ex);
						}
						node.setElement(null);
					}

				if (nextParamIndex > 0) {
					paramIndex = nextParamIndex;
				} else {
					break;
				}
			}

			// The description is written even when null, which clears any earlier model text.
			OperationElement of2 = operation.getLayoutComponent();
			try {
				of2.setStatus(operationDocumentation);
			} catch (Throwable ex) {
				Log.logStackTraceDebug(ex);
			}

			of2.setOwner(null);

		} else {

			// delete all previous doc from model
			ModelElementNode4 operation = (ModelElementNode4) element;

			ElementProxy2[] params = null;
			OperationElement of2 = operation.getLayoutComponent();
			try {
				of2.setStatus(null);
				params = of2.toArray();
			} catch (Throwable ex) {
				Log.logStackTraceDebug(ex);
			}
			of2.setOwner(null);

			// Every parameter's documentation is cleared, last to first.
			for (int i = params.length - 1; i >= 0; i--) {
				ConsoleMessageOutput node = params[i].getNodeView();
				try {
					node.setStatus(null);
				} catch (Throwable ex) {
					Log.logStackTraceDebug(ex);
				}
				node.setElement(null);
			}
		}
	}

	/**
	 * Private so that getInstance is the only way to obtain an object.
	 */
	private DocumentationSync() {
		super();
	}

	/**
	 * @return Returns the shared documentation updater.
	 */
	public static DocumentationSync getInstance() {

		if (instance == null) {
			instance = new DocumentationSync();
		}

		return instance;
	}

	/**
	 * @param element
	 *            the model element
	 * @param operationNode
	 *            the operation node
	 * @param settings
	 *            the current generation settings
	 */
	public void updateCodeDocumentation(ElementBase element,
			TextNode operationNode,
			String documentation, CodeGenerationSettings settings) {

		// Null or blank documentation counts as none; otherwise it is kept trimmed.
		StringBuffer docBuffer = null;
		if (documentation != null && documentation.trim().length() > 0) {
			docBuffer = new StringBuffer(documentation.trim());
		}

		// Get properties of the current feature
		ModelElementNode4 operation = ((ModelElementNode4) element);
		ModelElement5 umlOperation = operation.getModelElement();

		// Get the default return type
		String returnType = ((JavaLanguageOption) settings.getProfile())
				.getDefaultReturnType();
		JavaOperationFormatter jof2 = operation.getEditPolicy();
		try {
			jof2.isConstructor();
			returnType = jof2.resolveTypeName(returnType);
		} catch (Throwable ex) {
			Log.logStackTraceDebug(ex);
		}
		jof2.setOperation(null);

		// Get parameter count
		int paramSize = umlOperation.childrenCount("Parameter");

		// // Rebuild operation comment
		TextNode javadocNode = findPreviousComment(operationNode);
		// Only an exact "void", after trimming, counts as having no return value.
		boolean hasReturn = !"void".equals(returnType.trim());
		int startIndex = -1;

		if (docBuffer != null) {
			startIndex = docBuffer.indexOf("@return");
		}

		// Adds a bare @return tag when a value is returned and none is written. For a void method,
		// an existing @return is cut up to the next tag: "Sum.\n@return x\n@see Y" becomes
		// "Sum.\n@see Y".
		if (hasReturn && startIndex == -1) {

			String returnTag = "@return";
			if (docBuffer == null) {
				docBuffer = new StringBuffer(returnTag);
			} else {
				docBuffer.append("\n");
				docBuffer.append(returnTag);
			}
		} else if (!hasReturn && startIndex > -1) {
			int endIndex = docBuffer.indexOf("@", startIndex + 1);
			if (endIndex > 0) {
				docBuffer.delete(startIndex, endIndex);
			}
		}

		// Stored before the @param lines are appended, so the model keeps only the description and
		// the @return part.
		OperationElement of2 = operation.getLayoutComponent();
		try {
			if (docBuffer != null) {
				of2.setStatus(docBuffer.toString());
			} else {
				of2.setStatus(null);
			}
		} catch (Throwable ex) {
			Log.logStackTraceDebug(ex);
		}
		of2.setOwner(null);

		// Rebuild paramater comments
		for (int i = 0; i < paramSize; i++) {

			// One "@param name text" line is added per model parameter, in model order. Blank
			// parameter text gives just "@param name".
			StringBuffer paramBuffer = new StringBuffer();
			ElementProxy2 mf2 = null;
			OperationWrapper pl = operation.getConnectionPolicy();
			try {
				mf2 = pl.getAt(i);
			} catch (Throwable ex) {
				Log.logStackTraceDebug(ex);
			}
			pl.setOperation(null);

			String paramName = mf2.getName();
			String paramDoc = null;

			TypedNode cn = mf2.getEdgeView();
			try {
				paramDoc = cn.getName();
				if (paramDoc != null && paramDoc.trim().length() == 0) {
					paramDoc = null;
				}
			} catch (Throwable ex) {
				Log.logStackTraceDebug(ex);
			}
			cn.setElement(null);

			paramBuffer.append("@param");
			paramBuffer.append(" ");
			paramBuffer.append(paramName);
			if (paramDoc != null) {
				paramBuffer.append(" ");
				paramBuffer.append(paramDoc);
			}

			if (docBuffer == null) {
				docBuffer = new StringBuffer();
			} else {
				docBuffer.append("\n");
			}

			docBuffer.append(paramBuffer);
		}

		// The existing comment is replaced, or removed when nothing is left. If there was no
		// comment, one is created after the operation node. Indentation level is 1.
		if (docBuffer != null && javadocNode != null) {
			replaceComment(javadocNode, JavadocIndenter.indentText(docBuffer
					.toString(), 1, settings));
		} else if (docBuffer == null && javadocNode != null) {
			unlink(javadocNode);
		} else if (docBuffer != null && javadocNode == null) {
			javadocNode = insertAfter(operationNode);
			replaceComment(javadocNode, JavadocIndenter.indentText(docBuffer
					.toString(), 1, settings));
		}
	}
}
