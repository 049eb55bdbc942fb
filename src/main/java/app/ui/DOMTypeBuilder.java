/*
 * Builds nested DOM type nodes around a given type by walking a code element and its ancestors.
 */
package app.ui;

import org.eclipse.jdt.core.jdom.DOMFactory;
import org.eclipse.jdt.core.jdom.IDOMNode;
import org.eclipse.jdt.core.jdom.IDOMType;

/**
 * Wraps a type into DOM types built for its enclosing elements
 */
public class DOMTypeBuilder {

	public DOMTypeBuilder() {
		super();
	}

	/**
	 * Each Figure, starting with the element passed, becomes source, is parsed into a DOM type
	 * holding the current type, and the walk continues at its parent; null, CompositeNode2 or
	 * another kind ends it, and a null classType gives null.
	 */
	public IDOMType buildTypeChain(CodeElement element, IDOMType classType) {
		IDOMType result = null;
		if (classType != null) {
			if (element == null || element instanceof CompositeNode2) {
				result = classType;
			} else if (element instanceof Figure) {
				Figure classRoot = (Figure) element;
				DOMFactory factory = new DOMFactory();
				SourceCodeBuilder builder = SourceCodeBuilder.getInstance();
				String source = builder.buildTypeSource(classRoot);
				IDOMType type = factory.createType(source);
				((IDOMNode) type).addChild(classType);
				result = buildTypeChain(element.getParent(), type);
			} else {
				result = classType;
			}
		}
		return result;
	}

}
