package app.ui;

/**
 * Wraps a model element as an attribute and reads and writes its name, return type and visibility
 * through the lookup helpers of the superclass. The return type lives in the element's
 * "returnType" binding. The visibility is stored as the name of its "visibility" item, where the
 * text "Unspecified" stands for null in both directions. getModifier turns the visibility into a
 * one-character marker.
 */
public class AttributeProperty extends AbstractClassLookup implements Visibility {

	private final ModelElement5 element;

	public AttributeProperty(ModelElement5 modelElement) {
		this.element = modelElement;
	}

	public void setModifierName(String modifierName) {
		element.setName(modifierName);
	}

	public String getModifier() {
		String visibility = getVisibility();
		if ("public".equals(visibility)) {
			return "+";
		} else if ("private".equals(visibility)) {
			return "-";
		} else if ("protected".equals(visibility)) {
			return "#";
		} else {
			// Any other value, including null from an unspecified visibility, yields a single
			// space.
			return " ";
		}
	}

	public String getReturnType() {
		return returnTypeBinding().getLiteralValue();
	}

	public ModelElement5 getRoot() {
		return element;
	}

	public void setReturnType(String returnType) {
		resolveName(returnType, element, returnTypeBinding());
	}

	public String getTypeName() {
		return element.getTypeName();
	}

	private ValueBinding returnTypeBinding() {
		return getModelClassifier(element, "returnType");
	}

	public boolean equals(Object obj) {
		if (obj instanceof AttributeProperty) {
			// Equality depends only on the wrapped elements' ids, so two wrappers around elements
			// with the same id are equal.
			if (((AttributeProperty) obj).element.getId().equals(element.getId()))
				return true;
			else
				return false;
		}
		return false;
	}

	public void setVisibility(String visibility) {
		if (visibility == null)
			visibility = "Unspecified";
		visibilityItem().setName(visibility);
	}

	public String getVisibility() {
		String visibility = visibilityItem().getName();

		if (visibility.equals("Unspecified"))
			return null;

		return visibility;
	}

	private NamedItem9 visibilityItem() {
		return getModelGraph(element, "visibility");
	}
}
