/*
 * Keeps four lists on a relationship classifier: to and from relationships, and to and from ends.
 * Each add or remove ignores null. Otherwise it changes the list, calls markModified and then
 * fireChange with an event name, passing null as the old value and the element as the new one for
 * adds, and the reverse for removes. The add methods return true only when the element was
 * non-null. Indexed getters, counts and array views read the lists directly.
 */
package app.ui;

/**
 * Core class representing an UML Relationship
 */
public class Relationship2 extends CompositeClassifier implements CombinedEditable {

	private ElementList30 toRelationships;

	private ItemCollection15 toEnds;

	private ItemCollection15 fromEnds;

	private ElementList30 fromRelationships;


	public ModelElementSource[] getFromRelationships() {
		return fromRelationships.toArray();
	}

	/**
	 * The list is changed before markModified and fireChange, so listeners see the element already
	 * in place.
	 */
	public boolean addFromRelationship(ModelElementSource c) {
		boolean z = false;

		if (c != null) {
			fromRelationships.add(c);
			markModified();

			fireChange("fromRelationshipAdded",
					null, c);
			z = true;
		}
		return z;
	}

	public void removeFromEnd(ModelElementLink c) {
		if (c != null) {
			fromEnds.remove(c);
			markModified();
			fireChange("fromRelationshipEndRemoved",
					c, null);
		}
	}

	public ModelElementLink[] getFromEnds() {
		return fromEnds.toArray();
	}

	public int getFromEndCount() {
		return fromEnds.size();
	}

	public boolean addFromEnd(ModelElementLink c) {
		boolean z = false;

		if (c != null) {
			fromEnds.add(c);
			markModified();

			fireChange("fromRelationshipEndAdded",
					null, c);
			z = true;
		}
		return z;
	}

	/**
	 * The change event fires even when the element was not in the list, because the result of
	 * remove is not checked.
	 */
	public void removeFromRelationship(ModelElementSource c) {
		if (c != null) {

			fromRelationships.remove(c);
			markModified();

			fireChange("fromRelationshipRemoved",
					c, null);
		}
	}

	public void removeToEnd(ModelElementLink c) {
		if (c != null) {
			toEnds.remove(c);
			markModified();
			fireChange("toRelationshipEndRemoved",
					c, null);
		}
	}

	public boolean addToEnd(ModelElementLink c) {
		boolean z = false;
		if (c != null) {
			toEnds.add(c);
			markModified();
			fireChange("toRelationshipEndAdded", null,
					c);
			z = true;
		}
		return z;
	}

	public int getToEndCount() {
		return toEnds.size();
	}

	/**
	 * Adds the specified element to the To Relationship list.
	 *
	 * @param c
	 *            The element.
	 * @return True if the element was added, false if it was null.
	 */
	public boolean addToRelationship(ModelElementSource c) {
		boolean z = false;
		if (c != null) {
			toRelationships.add(c);
			markModified();
			fireChange("toRelationshipAdded",
					null, c);
			z = true;
		}
		return z;
	}

	public int getToRelationshipCount() {
		return toRelationships.size();
	}

	/**
	 * Index bounds are those of the list itself; no check is made here.
	 */
	public ModelElementSource getFromRelationship(int i) {
		return fromRelationships.get(i);
	}

	public ModelElementLink getToEnd(int i) {
		return toEnds.get(i);
	}

	public ModelElementSource getToRelationship(int i) {
		return toRelationships.get(i);
	}

	public ModelElementLink getFromEnd(int i) {
		return fromEnds.get(i);
	}

	public ModelElementLink[] getToEnds() {
		return toEnds.toArray();
	}

	public ModelElementSource[] getToRelationships() {
		return toRelationships.toArray();
	}

	/**
	 * Removes the specified element from the To Relationship list.
	 *
	 * @param c
	 *            The element.
	 */
	public void removeToRelationship(ModelElementSource c) {
		if (c != null) {
			toRelationships.remove(c);
			markModified();
			fireChange("toRelationshipRemoved", c,
					null);
		}
	}

	/**
	 * The lists are assigned after the superclass constructor returns, so they are still null
	 * while it runs. ItemList34 holds relationships and ShapeList holds ends.
	 */
	public Relationship2(String s, int i, String as[], ElementList23 a, ItemList39 a1, RelationshipElementModel class1, int j, int k, boolean umlRef, String as1[], String as2[],
                         boolean showTargetLabel) {
		super(s, i, as, a, a1, class1, j, k, umlRef, as1, as2, showTargetLabel);
		toRelationships = new ItemList34();
		toEnds = new ShapeList();
		fromRelationships = new ItemList34();
		fromEnds = new ShapeList();
	}

	public int getFromRelationshipCount() {
		return fromRelationships.size();
	}
}
