/**
 * Key wrapping an array of values. Two keys are equal when both arrays are null, or when they have
 * the same length and pairwise equal elements with none null in this key. hashCode comes from
 * Arrays.hashCode of the values. The selected index is extra state that takes no part in equality
 * or hashing.
 */
class ValueArrayKey
{
	private int selectedIndex;
	private Object values[];

	public int getSelectedIndex()
	{
		return selectedIndex;
	}

	ValueArrayKey(Object values[])
	{
		this.values = values;
	}

	public void setSelectedIndex(int newIndex)
	{
		selectedIndex = newIndex;
	}

	public boolean equals(Object obj)
	{
		boolean valuesAreEqual = false;
		if (obj instanceof ValueArrayKey)
		{
			ValueArrayKey objValKey = (ValueArrayKey) obj;
			int numEqual = 0;
			if (objValKey.values == null ^ values == null)
				valuesAreEqual = false;
			else if (objValKey.values == null && values == null)
				valuesAreEqual = true;
			else if (objValKey.values.length == values.length)
			{
				for (int i = 0; i < values.length; i++)
				{
					if (values[i] == null || !values[i].equals(objValKey.values[i]))
						break;
					numEqual++;
				}

				if (numEqual == values.length)
					valuesAreEqual = true;
			}
		}
		return valuesAreEqual;
	}

	public int hashCode()
	{
		return java.util.Arrays.hashCode(values);
	}
}
