package app.ui;

import java.util.Iterator;
import java.util.Vector;

/**
 * List of model elements that uses the element list of its owner.
 * 
 * This class also provides convience getter methods
 * 
 */
public abstract class ModelElementList3 extends AbstractPropertyAccessor {
	/**
	 * The owner whose elements this list exposes.
	 */
	private ModelElementNode4 owner;

	/*
	 * 
	 * Returns the number of model elements of this list
	 */
	public int getElementCount() {
		// Counts the owner's live element list, so the result changes as the owner changes.
		return getElements().size();
	}

	/*
	 * Compares names of elements against the given string array Names must match
	 * in size and position
	 */
	public boolean matchesNames(String[] useCaseNames) {
		// The comparison is order-sensitive. Lengths must match, and the parameter types must be
		// equal at each position.
		if (getElementCount() != useCaseNames.length)
			return false;

		int indx = 0;
		for (Iterator it = iterator20(); it.hasNext();) {
			if (!ModelHelper.getParameterType(((ElementProxy2) it
					.next()).getModel()).equals(useCaseNames[indx++]))
				return false;
		}

		return true;
	}

	/*
	 * Returns the specified element of this collection
	 */
	public ElementProxy2 getElement(int size) {
		// The parameter is an index. Indices at or past the end return null, while a negative
		// index throws from Vector.get.
		if (size < getElementCount())
			return (ElementProxy2) getElements().get(size);

		return null;
	}

	/** create new ChoiceProperty for "scope" property */
	protected NamedItem9 getScopeProperty() {
		return getMultiplicity(getOwner().getModel(), "scope");
	}

	/** create new ChoiceProperty for "visibility" property */
	protected NamedItem9 getVisibilityProperty() {
		return getMultiplicity(getOwner().getModel(), "visibility");
	}

	/**
	 * Returns a new array; later changes to the owner's list do not affect it.
	 */
	public ElementProxy2[] toArray() {
		return (ElementProxy2[]) getElements()
				.toArray(new ElementProxy2[getElementCount()]);
	}

	public ElementProxy2 findParameter(ModelElement5 element) {
		// Matches by identity (==), not equals.
		for (Iterator it = iterator20(); it.hasNext();) {
			ElementProxy2 e = (ElementProxy2) it.next();
			if (e.getModel() == element)
				return e;
		}
		return null;
	}

	/** create new FlagProperty for "abstract" property */
	protected BooleanOption2 getAbstractProperty() {
		return getBooleanFeature(getOwner().getModel(), "abstract");
	}

	/**
	 * Get ElementWrapper by its qualified name(FQN)
	 * 
	 * @param fqn
	 * @return
	 */
	public ElementProxy2 findByQualifiedName(String fqn) {
		// Returns the first element whose qualified name equals fqn, or null when none does.
		for (Iterator it = iterator20(); it.hasNext();) {
			ElementProxy2 f = (ElementProxy2) it.next();
			if (ModelHelper.getQualifiedName(f.getModel()).equals(fqn))
				return f;
		}
		return null;
	}

	/**
	 * Returns model
	 * 
	 * @return
	 */
	public ModelElement5 getModel() {
		return getOwner().getModel();
	}

	/**
	 * Returns the owner of the elements of this list.
	 */
	public ModelElementNode4 getOwner() {
		return owner;
	}

	/**
	 * Sets the owner of the elements of this list.
	 */
	public void setOwner(ModelElementNode4 owner) {
		this.owner = owner;
	}

	/** The owner holds the model the property readers work on. */
	protected ElementBase getHolder() {
		return getOwner();
	}

	/** create new FlagProperty for "query" property */
	protected BooleanOption2 getQueryProperty() {
		return getBooleanFeature(getOwner().getModel(), "query");
	}

	/**
	 * Returns a reference to the collection of hold objects, which is the
	 * element list of the owner.
	 * 
	 * @return
	 * @see iterator20
	 */
	protected Vector getElements() {
		// Returns the owner's own Vector, so changes made through it change the owner. Requires an
		// owner to be set.
		return getOwner().getItems();
	}

	/**
	 * Returns an iterator over the element in this collection of models. It
	 * delegates the returned iterator of a list returned by the method
	 * <code>getElements()</code>.
	 * 
	 * @return
	 * @see getElements
	 */
	public Iterator iterator20() {
		return getElements().iterator();
	}

	/*
	 * Identifies the specified element of this collection.
	 */
	public int indexOf15(ElementProxy2 elem) {
		return getElements().indexOf(elem);
	}

	/** create new TypeProperty for "return type" property */
	protected ValueBinding getReturnTypeProperty() {
		return getTag(getOwner().getModel(), "returnType");
	}
}
