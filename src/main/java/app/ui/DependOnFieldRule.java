/*
 * Decides visibility from field conditions read from XML. load collects Field names under
 * DependOnField elements. isVisibleWhenEmpty then tests the current value: a diagram is judged by
 * hasDocumentation, and a model element passes only when every listed name, looked up as an
 * attribute, satisfies the check that evaluateCondition picks from the attribute's type. Most
 * checks compare the attribute with the meta type descriptor of the same name.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class DependOnFieldRule extends Paragraph2 {

	/**
	 * Null until load finds a Field; later loads clear it but keep the same instance.
	 */
	private Vector fieldNames;

	public static final String DEPENDS_ON_FIELD_TAG = "DependOnField";

	private boolean isValueAbsent(ModelElement5 object, ChildComponent depends) {
		return depends.getValue() == null;
	}

	/**
	 * Finds the descriptor in the object's meta type whose name equals the attribute node's name.
	 */
	private TypeDescriptor resolveField(ModelElement5 object, BaseNode2 on) {
		String fieldName = on.getName();
		return object.getMetaType().findByName(fieldName);
	}

	/**
	 * Matches when the descriptor is a NamedElementWrapper whose getName23 equals the node's
	 * label, or when both are null or empty. Example: getName23 "" with label null matches; "a"
	 * with label "" does not.
	 */
	private boolean matchesStringValue(ModelElement5 object, NamedElementNode on) {
		String value = on.getLabel();

		TypeDescriptor otherField = resolveField(object, on);
		if (otherField instanceof NamedElementWrapper) {
	        final NamedElementWrapper nme = (NamedElementWrapper) otherField;
	        String stereotype = nme.getName23();
	        if (stereotype == null || stereotype.length() == 0) {
	            if (value == null || value.length() == 0) {
	                return true;
	            }
	        } else if (stereotype.equals(value))
	            return true;
		}
		return false;
	}

	private boolean isMissingValue(ModelElement5 object, RequiredFlagRenderer on) {
		if (on.getValue() == null)
			return true;
		return false;
	}

	/**
	 * Null and empty child collections both count as a match.
	 */
	private boolean matchesNoChildrenAlt(ModelElement5 object, FilteredChildrenNode noChildren) {
    	MetaModelCollection children = noChildren.getMetaModel();
    	if (children == null || children.size()==0)
    		return true;
    	return false;
	}

	public void load(XmlElementWrapper xe) {
		super.load(xe);
		// The clear fails while fieldNames is still null; that exception is swallowed so a first
		// load can proceed.
		try {
			fieldNames.clear();
		} catch (Exception ex) {
			// Ignore
		}
		// Every Field under every DependOnField contributes its name attribute, in document order,
		// with duplicates kept.
		final Iterator i = xe.iterateNamed(DEPENDS_ON_FIELD_TAG);
		while (i.hasNext()) {
			XmlElementWrapper value = (XmlElementWrapper) i.next();
			Iterator f = value.iterateNamed("Field");
			while (f.hasNext()) {
				XmlElementWrapper it = (XmlElementWrapper) f.next();
				if ("Field".equals(it.getTagName())) {
					String name = it.getStringValue("name");
					if (fieldNames == null)
						fieldNames = new Vector();
					fieldNames.add(name);
				}
			}
		}
	}

	/**
	 * The first matching instanceof wins, so a node of several listed types takes the earliest
	 * branch. A missing attribute is null, fails every test and yields false, as do unlisted
	 * types.
	 */
	private boolean evaluateCondition(ModelElement5 object, String name) {
		BaseNode2 on = object.getAttribute(name);
		if (on instanceof NamedElementNode)
			return matchesStringValue(object, (NamedElementNode) on);

		if (on instanceof BooleanOption2)
			return matchesBooleanValue(object, (BooleanOption2) on);

		if (on instanceof PropertyItem)
			return matchesIntValue(object, (PropertyItem) on);

		if (on instanceof ValueNode)
			return matchesObjectValue(object, (ValueNode) on);

		if (on instanceof NamedItem9)
			return matchesPrefix(object, (NamedItem9) on);

		if (on instanceof ElementChoice)
			return matchesReference(object, (ElementChoice) on);

		if (on instanceof ChildComponent)
			return isValueAbsent(object, (ChildComponent) on);

		if (on instanceof FilteredChildrenNode)
			return matchesNoChildrenAlt(object, (FilteredChildrenNode) on);

		if (on instanceof RequiredFlagRenderer)
			return isMissingValue(object, (RequiredFlagRenderer) on);

		if (on instanceof MetaModelCollectionProperty)
			return matchesNoChildren(object, (MetaModelCollectionProperty) on);

		if (on instanceof NameEditor)
			return matchesEmptyCondition(object, (NameEditor) on);

		if (on instanceof ModelElementAdapter2)
			return matchesAbsent(object, (ModelElementAdapter2) on);

		if (on instanceof ClassifierRef)
			return matchesNullValue(object, (ClassifierRef) on);

		return false;
	}

	/**
	 * Checks whether the field value is empty.
	 */
	public boolean matchesEmptyCondition(ModelElement5 object, NameEditor on) {
		String value = on.getLabel();
		if (value == null || value.length() == 0) {
			return true;
		}
		return false;
	}

		/**
		 * Matches when the descriptor is a MethodCallProperty whose target equals the node's
		 * value.
		 */
		private boolean matchesObjectValue(ModelElement5 object, ValueNode on) {

		Object value = on.getValue();

		TypeDescriptor otherField = resolveField(object, on);
		if (otherField instanceof MethodCallProperty) {
			if (((MethodCallProperty) otherField).getTarget().equals(value)) {
				return true;
			}
		}
		return false;
	}

		/**
		 * A null or empty name matches any NamedItemDescriptor; otherwise the item name must equal
		 * it exactly.
		 */
		private boolean matchesPrefix(ModelElement5 object, NamedItem9 on) {
		String matchPrefix = on.getName();
		TypeDescriptor field = resolveField(object, on);
		if (field instanceof NamedItemDescriptor) {
			String fieldValue = ((NamedItemDescriptor) field).getItemName();
			if (matchPrefix == null || fieldValue.equals(matchPrefix) || matchPrefix.length()==0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * True when fieldNames is null, when no entry is "documentation", or when the diagram's
	 * documentation is null or empty; an empty list therefore gives true.
	 */
	private boolean hasDocumentation(AbstractDiagram diagram) {
		boolean result = false;
		if (fieldNames == null)
			return true;
		for (Iterator iterator = fieldNames.iterator(); iterator.hasNext();) {

			String name = (String) iterator.next();
			if ("documentation".equals(name)) {
				String value = diagram.getDocumentation();
				if (value != null && value.length()>0)
					result = true;
			}
		}
		return !result;
	}

	/**
	 * Test if a value is absent.
	 * @return <code>true</code> if the value is <code>null</code>
	 */
	public boolean matchesAbsent(ModelElement5 object, ModelElementAdapter2 a) {
		if (a.getValue() == null)
			return true;
		return false;
	}

	/**
	 * Test if a value is absent.
	 * @return <code>true</code> if the value is <code>null</code>
	 */
	public boolean matchesNullValue(ModelElement5 object, ClassifierRef a) {
		if (a.getValue() == null)
			return true;
		return false;
	}

	/**
	 * A model element needs a non-null, non-empty list and a passing condition for every name; a
	 * null or empty list gives false. Any value that is neither a ModelElement5 nor an
	 * AbstractDiagram, null included, gives false.
	 */
	public boolean isVisibleWhenEmpty() {
		Object object = getValue();

		if (object != null
				&& (object instanceof ModelElement5 || object instanceof AbstractDiagram)) {
			if (object instanceof AbstractDiagram) {
				return hasDocumentation((AbstractDiagram) object);
			}
			ModelElement5 el = (ModelElement5) object;
			if (fieldNames == null)
				return false;
			// Set when any name fails; the loop still evaluates the remaining names.
			boolean noTest = false;
			for (Iterator iterator = this.fieldNames.iterator(); iterator
					.hasNext();) {
				String name = (String) iterator.next();
				if (!evaluateCondition(el, name))
					noTest = true;
			}
			if (noTest) {
				return false;
			} else if (fieldNames !=null && fieldNames.size()>0) {
				return true;
			}
			return false;
		}
		return false;
	}

	private boolean matchesNoChildren(ModelElement5 object, MetaModelCollectionProperty on) {
    	MetaModelCollection children = on.getMetaModel();
    	if (children == null || children.size()==0)
    		return true;
    	return false;
	}

	/**
	 * Matches when the descriptor is a ModelNode7 whose model equals the node's element.
	 */
	private boolean matchesReference(ModelElement5 object, ElementChoice on) {
    	ModelElement5 value = on.getElement();
    	TypeDescriptor field = resolveField(object, on);
		if (field instanceof ModelNode7) {
			if (((ModelNode7)field).getModel().equals(value)) {
				return true;
			}
		}
		return false;
	}
	/**
	 * Equal flags match, so false against a disabled DiagramNodeBean also counts.
	 */
	private boolean matchesBooleanValue(ModelElement5 object, BooleanOption2 of) {
		boolean value = of.isFlag();

		TypeDescriptor otherField = resolveField(object, of);
		if (otherField instanceof DiagramNodeBean) {
	        boolean fieldValue = ((DiagramNodeBean)otherField).isEnabled();
			if (value == fieldValue) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Matches when a NodeTool descriptor's node type equals the node's int value.
	 */
	private boolean matchesIntValue(ModelElement5 object, PropertyItem on) {
		int value = on.getIntValue();

		TypeDescriptor otherField = resolveField(object, on);
		if (otherField instanceof NodeTool) {
			if (((NodeTool) otherField).getNodeType() == value) {
				return true;
			}
		}
		return false;
	}

}
