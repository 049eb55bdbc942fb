package app.ui;

import java.util.Comparator;

/**
 * Comparator for sorting packages and classes by name, placing classes right after corresponding packages.
 * Does not perform locale or language support.
 */
public class NamedElementComparator implements Comparator
{
	/**
	 * Compares two named placeholders, putting packages before, in alphabetical order.
	 */
	public int compare( Object first, Object second )
	{
		int rval = 0;
		// Containers sort before every other element. Two containers compare by short name,
		// ignoring case.
		if( first instanceof ContainerElement )
		{
			ModelItem2 cont1 = ( ContainerElement ) first;
			if( second instanceof ContainerElement )
			{
				ModelItem2 cont2 = ( ContainerElement ) second;
				rval = cont1.getShortName().compareToIgnoreCase( cont2.getShortName() );
			}
			else
				rval = -1;
		}
		else if( second instanceof ContainerElement )
			rval = 1;
		else if( first instanceof NamedPlaceholder && second instanceof NamedPlaceholder )
		{
			// Two leaves compare by short name, ignoring case. Any other pairing returns 0 and is
			// treated as equal.
			NamedPlaceholder item0 = ( NamedPlaceholder ) first;
			NamedPlaceholder item1 = ( NamedPlaceholder ) second;
			rval = item0.getShortName().compareToIgnoreCase( item1.getShortName() );
		}
		return rval;
	}
}
