package app.ui;

/**
 * Attribute node that gets its description and name from its element through ElementLookup2's
 * title and name lookups. It returns the type attribute's literal value as getTypeLabel and the
 * default-value node's label as getTypeName, each null when that attribute is absent.
 */
public class TypedNode extends TypedAttributeBase implements Describable {

	public String getDescription() {
		ElementProxy2 element = getElement();
		return ElementLookup2.getTitle(element);
	}

	public String getName() {
		ElementProxy2 element = getElement();
		return ElementLookup2.getName(element);
	}

	public String getTypeLabel() {
		String ret = null;
		ValueBinding typeAttribute = getTypeAttribute();
		if (typeAttribute != null) {
			ret = typeAttribute.getLiteralValue();
		}
		return ret;
	}
	public String getTypeName() {
		String ret = null;
		NamedElementNode node = getDefaultValueAttribute();
		if (node != null) {
			ret = node.getLabel();
		}
		return ret;
	}

	/**
	 * Reads the element's "type" attribute as a ValueBinding and returns its target; returns null
	 * when there is no such attribute, and throws ClassCastException if the attribute is of
	 * another kind.
	 */
	public static ModelElement5 findType(ModelElement5 element) {
		ModelElement5 ret = null;
		ValueBinding binding = (ValueBinding) element.getAttribute("type");
		if (binding != null) {
			ret = binding.getTarget();
		}
		return ret;
	}
}
