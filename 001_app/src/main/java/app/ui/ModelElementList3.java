package app.ui;

import java.util.Iterator;
import java.util.Vector;

/**
 * List of model elements that uses the element list of its owner.
 * 
 * This class also provides convience getter methods
 * 
 */
public abstract class ModelElementList3 extends ModelList {
	/**
	 * The owner whose elements this list exposes.
	 */
	private ModelElementContainer owner;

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
		// The comparison is order-sensitive. Lengths must match, and the names must be equal at
		// each position.
		if (getElementCount() != useCaseNames.length)
			return false;

		int indx = 0;
		for (Iterator it = iterator20(); it.hasNext();) {
			if (!ElementNames.nameOf((ElementWrapper) it
					.next()).equals(useCaseNames[indx++]))
				return false;
		}

		return true;
	}

	/*
	 * Returns the specified element of this collection
	 */
	public ElementWrapper getElement(int size) {
		// The parameter is an index. Indices at or past the end return null, while a negative
		// index throws from Vector.get.
		if (size < getElementCount())
			return (ElementWrapper) getElements().get(size);

		return null;
	}

	/** create new ChoiceProperty for "scope" property */
	protected ChoiceProperty createScopeProperty() {
		return createChoiceProperty(getOwner().getMetaElement(), "scope");
	}

	/** create new ChoiceProperty for "visibility" property */
	protected ChoiceProperty createVisibilityProperty() {
		return createChoiceProperty(getOwner().getMetaElement(), "visibility");
	}

	/**
	 * Returns a new array; later changes to the owner's list do not affect it.
	 */
	public ElementWrapper[] toArray() {
		return (ElementWrapper[]) getElements()
				.toArray(new ElementWrapper[getElementCount()]);
	}

	public ElementWrapper findByElement(ModelElement5 element) {
		// Matches by identity (==), not equals.
		for (Iterator it = iterator20(); it.hasNext();) {
			ElementWrapper e = (ElementWrapper) it.next();
			if (e.getElement() == element)
				return e;
		}
		return null;
	}

	/** create new FlagProperty for "abstract" property */
	protected FlagProperty createAbstractProperty() {
		return createFlagProperty(getOwner().getMetaElement(), "abstract");
	}

	/**
	 * Get ElementWrapper by its qualified name(FQN)
	 * 
	 * @param fqn
	 * @return
	 */
	public ElementWrapper findByQualifiedName(String fqn) {
		// Returns the first element whose qualified name equals fqn, or null when none does.
		for (Iterator it = iterator20(); it.hasNext();) {
			ElementWrapper f = (ElementWrapper) it.next();
			if (f.getElement().getQualifiedName().equals(fqn))
				return f;
		}
		return null;
	}

	/**
	 * Returns model
	 * 
	 * @return
	 */
	public UmlModel getModel() {
		return getOwner().getModel();
	}

	/**
	 * Returns the owner of the elements of this list.
	 */
	public ModelElementContainer getOwner() {
		return owner;
	}

	/**
	 * Sets the owner of the elements of this list.
	 */
	public void setOwner(ModelElementContainer owner) {
		this.owner = owner;
	}

	/** get meta model for elements */
	protected MetaModel getMetaModel() {
		// The owner itself serves as the meta model.
		return getOwner();
	}

	/** create new FlagProperty for "query" property */
	protected FlagProperty createQueryProperty() {
		return createFlagProperty(getOwner().getMetaElement(), "query");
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
		return getOwner().getElements();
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
	public int indexOf15(ElementWrapper elem) {
		return getElements().indexOf(elem);
	}

	/** create new TypeProperty for "return type" property */
	protected TypeProperty createReturnTypeProperty() {
		return createTypeProperty(getOwner().getMetaElement(), "returnType");
	}
}
