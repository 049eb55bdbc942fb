/*
 * Tree node whose value is read from the ElementContainer4 it is attached to: kind KIND_FIRST
 * picks the container's parent element and from-elements, and KIND_SECOND picks its root element
 * and to-elements.
 */
package app.ui;

public class ModelElementAdapter2 extends BaseNode2 implements ModelProvider3 {
	public static final int KIND_FIRST = 0;

	public static final int KIND_SECOND = 1;

	private int kind;

	private ElementContainer4 owner;

	public ModelElementAdapter2(String pLabel, boolean pAllows, int pKind) {
		super(pLabel, pAllows);
		kind = pKind;
	}

	@Override
	protected void attachTo(ObjectModel pRow) {
		super.attachTo(pRow);
		// The row passed in must be an ElementContainer4.
		owner = (ElementContainer4) pRow;
	}

	@Override
	public Object getValue() {
		return getElement();
	}

	@Override
	public ModelElementLink getElement() {
		ModelElementLink result = null;
		// Before attachTo, or for any other kind value, the result stays null.
		if (owner != null) {
			if (kind == ModelElementAdapter2.KIND_FIRST) {
				result = owner.getParentElement();
			} else if (kind == ModelElementAdapter2.KIND_SECOND) {
				result = owner.getRootElement();
			}
		}
		return result;
	}

	/**
	 * Gives null when there is no element.
	 */
	public String getText() {
		String result = null;
		ModelElementLink element = getElement();
		if (element != null) {
			result = element.toString();
		}
		return result;
	}

	public ModelElement5 getModel() {
		RelationshipModel result = null;
		if (owner != null) {
			if (kind == ModelElementAdapter2.KIND_FIRST) {
				result = owner.getFromElements();
			} else if (kind == ModelElementAdapter2.KIND_SECOND) {
				result = owner.getToElements();
			}
		}
		return result;
	}

	@Override
	public void copyTo(BaseNode2 pNext) {
	}
}
