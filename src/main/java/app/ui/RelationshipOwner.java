/*
 * Model element that keeps four lists: relationship ends and relationships, each split into a from
 * side and a to side. Every add and remove ignores null, calls markModified and fires a property
 * change named after the side and kind. The item is the event's new value on add and its old value
 * on remove. detachTo empties all four lists after the superclass has detached, then removes the
 * element from its repository.
 */
package app.ui;

public class RelationshipOwner extends UniqueNameModel implements
				RelationshipModel
{

	public ModelElementLink[] getToEnds()
	{
		return toEnds.toArray();
	}

	public ModelElementSource getToRelationship(int index)
	{
		return toRelationships.get(index);
	}

	/**
	 * Passes every argument to the superclass unchanged and starts with four empty lists.
	 */
	public RelationshipOwner(String s, int x, String address[],
					ClassElementFactory2 factory, int id, int parentId,
					boolean isOrdered, String uniqueKeys[],
					String documentation[], boolean isLeaf)
	{
		super(s, x, address, factory, id, parentId, isOrdered, uniqueKeys,
						documentation, isLeaf);
		fromEnds = new ShapeList();
		toEnds = new ShapeList();
		fromRelationships = new ItemList34();
		toRelationships = new ItemList34();
	}

	public ModelElementSource[] getFromRelationships()
	{
		return fromRelationships.toArray();
	}

	/**
	 * Returns true for any non-null argument; this method does no duplicate check of its own.
	 */
	public boolean addToRelationship(ModelElementSource source)
	{
		boolean added = false;
		if (source != null)
		{
			toRelationships.add(source);
			added = true;
			firePropertyChange("toRelationshipAdded", null, source);
			markModified();
		}
		return added;
	}

	public void removeToRelationship(ModelElementSource source)
	{
		if (source != null)
		{
			toRelationships.remove(source);
			markModified();
			firePropertyChange("toRelationshipRemoved", source, null);
		}
	}

	public boolean addToEnd(ModelElementLink link)
	{
		boolean added = false;
		if (link != null)
		{
			toEnds.add(link);
			added = true;
			firePropertyChange("toRelationshipEndAdded", null, link);
			markModified();
		}
		return added;
	}

	public void removeToEnd(ModelElementLink link)
	{
		if (link != null)
		{
			toEnds.remove(link);
			markModified();
			firePropertyChange("toRelationshipEndRemoved", link, null);
		}
	}

	public ModelElementLink[] getFromEnds()
	{
		return fromEnds.toArray();
	}

	/**
	 * The index must lie between 0 and getFromEndCount() minus one; what happens outside that
	 * range is up to the list's get.
	 */
	public ModelElementLink getFromEnd(int index)
	{
		return fromEnds.get(index);
	}

	public ModelElementSource[] getToRelationships()
	{
		return toRelationships.toArray();
	}

	public ModelElementLink getToEnd(int index)
	{
		return toEnds.get(index);
	}

	public int getFromEndCount()
	{
		return fromEnds.size();
	}

	public int getToEndCount()
	{
		return toEnds.size();
	}

	public void removeFromEnd(ModelElementLink fromEnd)
	{
		if (fromEnd != null)
		{
			fromEnds.remove(fromEnd);
			markModified();
			firePropertyChange("fromRelationshipEndRemoved", fromEnd, null);
		}
	}

	public int getToRelationshipCount()
	{
		return toRelationships.size();
	}

	/**
	 * Unlike addToRelationship, this calls markModified before firing, so the two add methods
	 * reach listeners in different orders.
	 */
	public boolean addFromRelationship(ModelElementSource source)
	{
		boolean added = false;
		if (source != null)
		{
			fromRelationships.add(source);
			markModified();
			firePropertyChange("fromRelationshipAdded", null, source);
			added = true;
		}
		return added;
	}

	/**
	 * Each list is copied to an array before its walk, so removing items from the live list does
	 * not change the walk. An item the holder cannot accept is first detached to the holder, and
	 * every item is removed in either case. These removals go straight to the lists, so they fire
	 * no property change and skip markModified.
	 */
	public void detachTo(ComponentHolder lockManager)
	{
		if (lockManager == null)
		{
			// A null holder is replaced by a new one from ObjectFactory, so the loops below always
			// have a holder to ask.
			lockManager = ObjectFactory.getInstance().create(null);
		}

		super.detachTo(lockManager);

		ModelElementLink fromEndsArray[] = fromEnds.toArray();
		for (int count = fromEndsArray.length - 1; count >= 0; count--)
		{
			ModelElementLink end = fromEndsArray[count];
			if (!lockManager.canAccept(end))
			{
				end.detachTo(lockManager);
			}
			fromEnds.remove(end);
		}

		ModelElementLink toEndsArray[] = toEnds.toArray();
		for (int count = toEndsArray.length - 1; count >= 0; count--)
		{
			ModelElementLink end = toEndsArray[count];
			if (!lockManager.canAccept(end))
			{
				end.detachTo(lockManager);
			}
			toEnds.remove(end);
		}

		ModelElementSource fromRelationshipsArray[] = fromRelationships
						.toArray();
		for (int count = fromRelationshipsArray.length - 1; count >= 0; count--)
		{
			ModelElementSource relationship = fromRelationshipsArray[count];
			if (!lockManager.canAccept(relationship))
			{
				relationship.detachTo(lockManager);
			}
			fromRelationships.remove(relationship);
		}

		ModelElementSource toRelationshipsArray[] = toRelationships.toArray();
		for (int count = toRelationshipsArray.length - 1; count >= 0; count--)
		{
			ModelElementSource relationship = toRelationshipsArray[count];
			if (!lockManager.canAccept(relationship))
			{
				relationship.detachTo(lockManager);
			}
			toRelationships.remove(relationship);
		}

		// The repository field is inherited; an element without one is only emptied.
		if (repository != null)
		{
			repository.removeElement(this);
		}
	}

	public boolean addFromEnd(ModelElementLink link)
	{
		boolean added = false;
		if (link != null)
		{
			fromEnds.add(link);
			firePropertyChange("fromRelationshipEndAdded", null, link);
			markModified();
			added = true;
		}
		return added;
	}

	public ModelElementSource getFromRelationship(int index)
	{
		return fromRelationships.get(index);
	}

	public void removeFromRelationship(ModelElementSource relationship)
	{
		if (relationship != null)
		{
			fromRelationships.remove(relationship);
			markModified();
			firePropertyChange("fromRelationshipRemoved", relationship, null);
		}
	}

	public int getFromRelationshipCount()
	{
		return fromRelationships.size();
	}

	private ShapeList fromEnds;
	private ShapeList toEnds;
	private ItemList34 fromRelationships;
	private ItemList34 toRelationships;
}
