/*
 * Orders PanelState objects by name, ignoring case. Any other pair of objects compares equal.
 */
package app.ui;

import java.util.Comparator;

public class NameComparator4 implements Comparator
{
	public int compare(Object o1,Object o2)
	{
		if(o1 instanceof PanelState & o2 instanceof PanelState)
		{
			String t1 = ((PanelState)o1).getName();
			String t2 = ((PanelState)o2).getName();
			try
			{
				// A null name throws inside the try, and the catch turns it into 0.
				return t1.toLowerCase().compareTo(t2.toLowerCase());
			}
			catch(Exception ex)
			{
				return 0;
			}			
		
		}
		return 0;
	}
}
