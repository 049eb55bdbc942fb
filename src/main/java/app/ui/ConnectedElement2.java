package app.ui;

/**
 * Element that keeps the links and relationships on its from side and on its to side.
 */
public class ConnectedElement2 extends ContainerElement2 implements RelationshipModel {

	private ElementList30 fromRelationships;

	private ItemCollection15 toEnds;

	private ElementList30 toRelationships;

	private ItemCollection15 fromEnds;

	public ModelElementLink[] getToEnds() {
		return this.toEnds.toArray();
	}

	/**
	 * The index must lie between 0 and getToRelationshipCount() - 1.
	 */
	public ModelElementSource getToRelationship(int index) {
		return this.toRelationships.get(index);
	}

	public ConnectedElement2(String name, int fileIndex, String[] styleAttributes,
			ClassElementFactory2 factory, int lineWidth, int depth, boolean rounded, String[] textFont,
			String[] borderStyle, boolean addWrite) {
		super(name, fileIndex, styleAttributes, factory, lineWidth, depth, rounded, textFont, borderStyle,
				addWrite);
		// Each add or remove method takes no action on null. Otherwise it marks the element
		// modified and fires an event named after the list: the new value goes in the third
		// argument on add, and the old value in the second on remove.
		this.fromEnds = new ShapeList();
		this.toEnds = new ShapeList();
		this.fromRelationships = new ItemList34();
		this.toRelationships = new ItemList34();
	}

	/**
	 * Returns all fromRelationships of this relationship in an array.
	 */
	public ModelElementSource[] getFromRelationships() {
		return this.fromRelationships.toArray();
	}

	/**
	 * Adds the specified relationship to this relationship as a toRelationship.<br>
	 * Does not add the relationship if it is null.
	 */
	public boolean addToRelationship(ModelElementSource relationship) {
		boolean added = false;

		if (relationship != null) {
			this.toRelationships.add(relationship);

			markModified();
			fireChange("toRelationshipAdded", null, relationship);

			added = true;
		}

		return added;
	}

	/**
	 * Removes the specified relationship from the toRelationships of this relationship.
	 */
	public void removeToRelationship(ModelElementSource relationship) {
		if (relationship != null) {
			// The event fires whether or not the relationship was in the list.
			this.toRelationships.remove(relationship);

			markModified();
			this.fireChange("toRelationshipRemoved", relationship, null);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see app.ui.RelationshipModel#addToEnd(app.ui.ModelElementLink)
	 */
	public boolean addToEnd(ModelElementLink end) {
		boolean added = false;

		if (end != null) {
			this.toEnds.add(end);

			markModified();
			this.fireChange("toRelationshipEndAdded", null, end);

			added = true;
		}

		return added;
	}

	/*
	 * (non-Javadoc)
	 * @see app.ui.RelationshipModel#removeToEnd(app.ui.ModelElementLink)
	 */
	public void removeToEnd(ModelElementLink end) {
		if (end != null) {
			this.toEnds.remove(end);

			markModified();
			this.fireChange("toRelationshipEndRemoved", end, null);
		}
	}

	public ModelElementLink[] getFromEnds() {
		return this.fromEnds.toArray();
	}

	public ModelElementLink getFromEnd(int index) {
		return this.fromEnds.get(index);
	}

	public ModelElementSource[] getToRelationships() {
		return this.toRelationships.toArray();
	}

	public ModelElementLink getToEnd(int index) {
		return this.toEnds.get(index);
	}

	public int getFromEndCount() {
		return this.fromEnds.size();
	}

	public int getToEndCount() {
		return this.toEnds.size();
	}

	/**
	 * Removes the specified link from the links on the from side of this relationship.
	 */
	public void removeFromEnd(ModelElementLink end) {
		if (end != null) {
			this.fromEnds.remove(end);

			markModified();
			this.fireChange("fromRelationshipEndRemoved", end, null);
		}
	}

	/**
	 * Returns the number of to-relationships.
	 */
	public int getToRelationshipCount() {
		return this.toRelationships.size();
	}

	/**
	 * Adds the specified relationship to this relationship as a fromRelationship.<br>
	 * Does not add the relationship if it is null.
	 */
	public boolean addFromRelationship(ModelElementSource relationship) {
		boolean added = false;

		if (relationship != null) {
			this.fromRelationships.add(relationship);

			markModified();
			this.fireChange("fromRelationshipAdded", null, relationship);

			added = true;
		}

		return added;
	}

	public void detachTo(ComponentHolder holder) {
		if (holder == null) {
			// A null holder is replaced by one from ObjectFactory, so the detach always has a
			// target.
			holder = ObjectFactory.getInstance().create(null);
		}

		super.detachTo(holder);

		// Each list is walked backwards over a snapshot array, so removing entries does not
		// disturb the loop. Links and relationships the holder cannot accept are detached into it,
		// and every one is removed here either way. These direct removals fire no change events.
		ModelElementLink[] links = this.fromEnds.toArray();
		for (int i = links.length - 1; i >= 0; i--) {
			ModelElementLink link = links[i];

			if (!holder.canAccept(link)) {
				link.detachTo(holder);
			}
			this.fromEnds.remove(link);
		}

		links = this.toEnds.toArray();
		for (int i = links.length - 1; i >= 0; i--) {
			ModelElementLink link = links[i];

			if (!holder.canAccept(link)) {
				link.detachTo(holder);
			}
			this.toEnds.remove(link);
		}

		ModelElementSource[] relationships = this.fromRelationships.toArray();
		for (int i = relationships.length - 1; i >= 0; i--) {
			ModelElementSource relationship = relationships[i];

			if (!holder.canAccept(relationship)) {
				relationship.detachTo(holder);
			}
			this.fromRelationships.remove(relationship);
		}

		relationships = this.toRelationships.toArray();
		for (int i = relationships.length - 1; i >= 0; i--) {
			ModelElementSource relationship = relationships[i];

			if (!holder.canAccept(relationship)) {
				relationship.detachTo(holder);
			}
			this.toRelationships.remove(relationship);
		}

		ModelElement5[] elements = this.toChildrenArray();
		for (int i = elements.length - 1; i >= 0; i--) {
			ModelElement5 element = elements[i];

			// Children are always detached into the holder, with no canAccept check.
			element.detachTo(holder);
			this.removeChild(element);
		}

		// The element unhooks itself from its parent and owner model last, after everything it
		// holds is gone.
		if (getParent() != null) {
			getParent().removeChild(this);
		}

		if (repository != null) {
			repository.removeElement(this);
		}
	}

	/**
	 * Adds the specified link to the links on the from side of this relationship.
	 */
	public boolean addFromEnd(ModelElementLink end) {
		boolean added = false;

		if (end != null) {
			this.fromEnds.add(end);

			markModified();
			this.fireChange("fromRelationshipEndAdded", null, end);

			added = true;
		}

		return added;
	}

	/**
	 * Returns the relationship at the specified index. The index must be between 0 and
	 * <code>getFromRelationshipCount() - 1</code>.
	 */
	public ModelElementSource getFromRelationship(int index) {
		return this.fromRelationships.get(index);
	}

	/**
	 * Removes the specified relationship from the fromRelationships of this relationship.
	 */
	public void removeFromRelationship(ModelElementSource relationship) {
		if (relationship != null) {
			this.fromRelationships.remove(relationship);

			markModified();
			this.fireChange("fromRelationshipRemoved", relationship, null);
		}
	}

	/**
	 * Returns the number of from-relationships.
	 */
	public int getFromRelationshipCount() {
		return this.fromRelationships.size();
	}

}
