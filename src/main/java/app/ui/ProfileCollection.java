/*
 * Matches generate items to named values by the classifier's path name, and builds an interaction
 * mode and descriptor for each item whose existing container kind differs from the named value.
 * The constructor does all the matching; the getters only read its results.
 */
package app.ui;

import java.util.HashMap;
import java.util.Vector;

public class ProfileCollection implements ElementProvider2
{
	private final NamedValue4[] namedValues;
	private HashMap itemDescriptors = new HashMap();
	private int modeCount;
	private Vector modes = null;

	
	/**
	 * Returns null, not an empty array, when no mode was ever added.
	 */
	public InteractionMode[] getElements()
	{
		InteractionMode[] es = null;
				
		if (modes != null)
		{
			es = (InteractionMode[])modes.toArray(new InteractionMode[modes.size()]);
		}
		
		return es;
	}
	
	
	/**
	 * Returns the first named value whose name equals the classifier's path name, or null when
	 * none match.
	 */
	public NamedValue4 findNamedValue(GenerateItem item)
	{
		String type = 
			ModelHelper.getPathName(item.getClassifier());
		
		NamedValue4 named = null;
		
		for (int i = 0, count = namedValues.length; 
			 named == null && i < count; 
			 ++i)
		{
			 NamedValue4 nv = namedValues[i];
			 
			 if (nv.getName().equals(type))
			 {
			 	named = nv;
			 }
		}
		 
		 return named;
	}
	

	/**
	 * Every mode gets the same number, modeCount, which is set once in the constructor from the
	 * selected option index.
	 */
	private void addMode(InteractionMode mode)
	{
		if (modes == null)
		{
			modes = new Vector();
		}
		
		mode.setMode(getModeCount());
		modes.add(mode);
	}

	
	public int getModeCount()
	{
		return modeCount;
	}


	public ItemDescriptor getDescriptor(GenerateItem item)
	{
		return (ItemDescriptor)itemDescriptors.get(item);
	}

	public boolean hasModes()
	{
		return (getModeSize() > 0);
	}

	
	public ProfileCollection(CodeEngineSetBase engineSet,
		ReverseAssociationSettings options, DefaultDiagramEditor creator)
	{
		// Set first, because addMode reads it during the loop below.
		setModeCount(options.getSelectedIndex());
		
		namedValues = engineSet.buildItems(creator);
		
		ClassRegistry4 rs = engineSet.getGenerateItemSet();
		GenerateItem[] items = 
			rs.toArray4();
		
		for (GenerateItem item : items)
		{
			NamedValue4 named = findNamedValue(item);
			
			if (named != null)
			{
				InteractionMode mode = null;        	
	
				ItemDescriptor descriptor = null;
				String container = null;
			
				try
				{
					ObservableNode data = 
						item.getContainer();
					// Items with no container, or a container that fails the exists2 check, are
					// skipped without a descriptor.
					if (data == null
						|| !TextFile.exists2(data))
					{
						continue;
					}
					container = data.getKind();
            
					// A mode is made only when the container's kind differs from the named value;
					// when they match, the item gets no mode and no descriptor.
					boolean isParallel = !container.equals(named.getValue());

					if (isParallel)
					{
						mode = new InteractionMode(named.getName(),
                     		item.getContainer());
						addMode(mode);
					}
				}
				catch (Throwable t)
				{
					// Any failure is logged and that item is left without a descriptor unless a
					// mode was already made.
					Log.logStackTraceDebug(t);
				}

				if (mode != null)
				{
					descriptor = new ItemDescriptor(this, mode, named, container);
					itemDescriptors.put(item, descriptor);
				}
			}
		} 
	}
	
	
	public int getModeSize()
	{
		int size;
		
		if (modes == null)
		{
			size = 0;
		}
		else
		{
			size = modes.size();
		}
		
		return size;
	}

	private void setModeCount(int count)
	{
		modeCount = count;
	}

}
