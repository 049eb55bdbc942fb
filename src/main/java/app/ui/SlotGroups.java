package app.ui;

/**
 * Groups of model elements held in primary, secondary and tertiary slots
 */
public class SlotGroups 
{	
	/**
	 * Any of the three arrays may be null. The count methods then report 0 and the indexed getters
	 * return null.
	 */
	private final ModelElement5[] primary;
	private final ModelElement5[] secondary;
	private final ModelElement5[] tertiary;
	
	/**
	 * Return the number of elements associated with the tertiary slot
	 * @return number of elements
	 */
	public int tertiaryCount()
	{
		return (tertiary != null ? tertiary.length : 0);
	}
	
	/**
	 * Return the elements resident in the secondary slot
	 */
	public ModelElement5[] getSecondary()
	{
		// This returns the stored array itself, which may be null.
		return secondary;
	}
	
	/**
	 * Return the indicate primary element
	 * @return element or null
	 */
	public ModelElement5 getPrimary(int index)
	{
		// An index at or beyond the array length returns null instead of throwing.
		ModelElement5 result = null;
		if (primary != null && index < primary.length)
			result = primary[index];
		return result;
	}
	
	/**
	 * Return the number of elements associated with the secondary slot
	 * @return number of elements
	 */
	public int secondaryCount()
	{
		return (secondary != null ? secondary.length : 0);
	}
	
	/**
	 * Return all tertiary elements
	 * @return array of elements
	 */
	public ModelElement5[] getTertiary()
	{
		return tertiary;
	}
	
	
	/**
	 * Return all primary elements
	 * @return array of elements
	 */
	public ModelElement5[] getPrimary()
	{
		return primary;
	}
	
	/**
	 * Return the indicate secondary element
	 * @return element or null
	 */
	public ModelElement5 getSecondary(int index)
	{
		ModelElement5 result = null;
		if (secondary != null && index < secondary.length)
			result = secondary[index];
		return result;
	}
	
	/**
	 * Return the number of elements associated with the primary slot
	 * @return number of elements
	 */
	public int primaryCount()
	{
		return (primary != null ? primary.length : 0);
	}
	
	/**
	 * Return the indicate tertiary element
	 * @return element or null
	 */
	public ModelElement5 getTertiary(int index)
	{
		ModelElement5 result = null;
		if (tertiary != null && index < tertiary.length)
			result = tertiary[index];
		return result;
	}
	
	/**
	 * Create the group using a list of model elements
	 * @param tertiary  the tertiary elements at hand
	 * @param secondary the secondary elements at hand
	 * @param primary	the primary elements at hand
	 */
	public SlotGroups(ModelElement5[] tertiary, 
						ModelElement5[] secondary, ModelElement5[] primary)
	{	
		// The parameters come in the order tertiary, secondary, primary. Passing them in a
		// different order silently swaps the slots.
		this.tertiary = tertiary;
		this.secondary = secondary;
		this.primary = primary;
	}
}
