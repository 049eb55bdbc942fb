/*
 * Keeps at most limit trimmed strings, 10 by default, in insertion order, and drops the oldest
 * from the front once the limit is exceeded. Duplicates are kept. A null add stores nothing but
 * still enforces the limit. get logs and returns null for an index out of range, and remove
 * matches the string as given, without trimming.
 */
package app.ui;

import java.util.Vector;

class HistoryBuffer
{
	private Vector items = new Vector();
	private int limit = 10;

	public int getLimit()
	{
		return limit;
	}

	public void setLimit(int limit)
	{
		this.limit = limit;
	}

	public void add(String s)
	{
		if (s != null)
		{
			items.add(s.trim());
		}
		while (items.size() > getLimit())
		{
			items.remove(0);
		}
	}

	public String get(int index)
	{
		try
		{
			return (String) items.get(index);
		}
		catch (Exception ex)
		{
			Log.logStackTraceDebug(ex);
		}
		return null;
	}

	public void clear()
	{
		Object[] objs = items.toArray();
		for (int i = objs.length - 1; i >= 0; i--)
		{
			String str = (String) objs[i];
			remove(str);
		}
	}

	public boolean contains(String s)
	{
		return s != null && items.contains(s.trim());
	}

	public int size()
	{
		return items.size();
	}

	public void remove(String s)
	{
		if (s != null)
		{
			items.remove(s);
		}
	}
}
