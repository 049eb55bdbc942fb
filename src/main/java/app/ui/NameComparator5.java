/*
 * Orders LabeledIndex items by label, ignoring case, and reverses the order unless ascending is
 * set; ascending is false by default.
 */
package app.ui;

import java.util.Comparator;

public class NameComparator5 implements Comparator
{
	private boolean ascending;

	public int compare(Object o1, Object o2)
	{
		int result = 0;
		LabeledIndex s1 = (LabeledIndex)o1;
		LabeledIndex s2 = (LabeledIndex)o2;
		String key1 = s1.getLabel();
		String key2 = s2.getLabel();
		// An item with index 0 sorts first whatever the direction. When both items have index 0,
		// the result is -1.
		if (s1.getIndex() == 0)
		{
			return -1;
		}
		else if (s2.getIndex() == 0)
		{
			return 1;
		}

		result = key1.compareToIgnoreCase(key2);

		if (!ascending)
		{
			result *= -1;
		}
		return result;
	}

	public boolean isAscending()
	{
		return ascending;
	}

	public void setAscending(boolean sorting)
	{
		this.ascending = sorting;
	}
}
