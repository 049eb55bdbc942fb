/*
 * Named diagram element that can hold no children: every add, remove and lookup of a child is
 * refused or answers with false, null, zero or -1. Its only logic of its own renames a kind-1
 * element when it joins a repository that already has its name.
 */
package app.ui;

import java.util.Iterator;

public class UniqueNameModel extends AbstractDiagramElement {

	public UniqueNameModel(String kind, int type, String defaultText[], 
			NameModel nameInfo, int nameAlignment, int linePos, boolean paintBorder, 
			String editableClasses[], String noSelectClasses[], boolean nameCheck) {
		super(kind, false, type, defaultText, nameInfo, nameAlignment, linePos, paintBorder, editableClasses, noSelectClasses, nameCheck);
	}

	/**
	 * A non-null repository is stored. For kind 1, a non-empty name that repeats is renamed with the
	 * smallest free suffix from 2, for example "Item" becomes "Item2", then "Item3". A null
	 * repository clears the field.
	 */
	public void r_setModelRepository(DataTypeRepository rr) {
		if(rr != null)
		{
			repository = rr;
			String typeName = getModelName();
			if(getKind() == 1 && !"".equals(getNameText()) && this.repository.hasDuplicate(this, typeName, getNameText()))
			{
				String name = getNameText();
				int i = 2;
				String dup = name + i;
				// The check runs before each increment, so the first free suffix wins, and the
				// loop ends only once hasDuplicate reports no clash.
				do
				{
					if(!this.repository.hasDuplicate(this, typeName, dup))
						break;
					i++;
					dup = name + i;
				} while(true);
				rename(dup);
			}
		} else
		if(repository != null)
			repository = null;
	}

	public final boolean addChild(ModelElement5 child, int nodeIndex)
	{
		return false;
	}
	
	public final boolean addChild(ModelElement5 child)
	{
		return false;
	}

	public boolean childNameExists(String childName, String childType)
	{
		return false;
	}

	public boolean hasChildren()
	{
		return false;
	}

	/**
	 * Null rather than an empty array, so callers must check before iterating; the same holds for
	 * both childIterator methods.
	 */
	public ModelElement5[] toChildrenArray()
	{
		return null;
	}

	public ModelElement5 getChildByName(String childName)
	{
		return null;
	}

	public ModelElement5 getChildByName(String childName, String childType)
	{
		return null;
	}

	public ModelElement5 getChildAt(String childType, int index)
	{
		return null;
	}
	
	public Iterator childIterator()
	{
		return null;
	}

	public Iterator childIterator(String childType)
	{
		return null;
	}
	
	public final ModelElement5 getChildAt(int i)
	{
		return null;
	}
	
	public final void removeChildAt(int index)
	{
	}
	
	public final void removeChild(ModelElement5 child)
	{
	}
	
	/**
	 * Reports -1 for any argument, null included.
	 */
	public final int indexOfChild(ModelElement5 child)
	{
		return -1;
	}
	
	public final int childrenCount()
	{
		return 0;
	}
	
	public int childrenCount(String childType)
	{
		return 0;
	}
	
	public void reorderChildren(MetaModelCollection newChildrenList)
	{
	}
	
	public ModelElement5 createChild(String typeName)
	{
		return null;
	}

	public String[] getAllowContainModelTypes()
	{
		return null;
	}

	/**
	 * Refuses every type, in line with getAllowContainModelTypes returning null.
	 */
	public final boolean allowContains(String type)
	{
		return false;
	}
}
