/*
 * Holds a base directory name for each instance and one name list shared by all instances through
 * a static field, so updateItems on any instance replaces the list for every instance.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class ReservedNames {

	private static void setItems(Vector a_items)
	{
		items = a_items;
	}

	public void updateItems(Vector a_items)
	{
		setItems(a_items);
	}
	/**
	 * Linear equals scan; any exception, such as a list not yet set, ends the check as false.
	 */
	protected static boolean containsItem(String itemName)
    {
        boolean yesItDoes = false;
        try
        {
			for(Iterator iterator = items.iterator(); iterator.hasNext();)
			{
				if(itemName.equals((String)iterator.next()))
				{
					yesItDoes = true;
					break;
				}
			}
		}
		catch(Exception e)
		{
			yesItDoes = false;
		}
        return yesItDoes;
    }

	public void setName(String name)
	{
		this.name = name;
	}

	public ReservedNames(String baseDir)
	{
		setName(baseDir);
	}

	public void removeFrom(TreeReportWriter gen)
	{
		if(gen != null
			&&
			this.getName() != null
			&&
			this.getName().length() > 0)
		{
			// The base directory is set before generateReport runs.
			TreeReportWriter.setBaseDir(this.getName());
			gen.generateReport();
		}
	}

	public String getName()
	{
		return this.name;
	}

	private static Vector items;
	private String name;

}
