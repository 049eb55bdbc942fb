/*
 * Orders XML elements by their integer sequenceNumber attribute, ascending.
 */
package app.ui;

import java.util.Comparator;

class SequenceComparator implements Comparator
{
	private final UiConfigLoader owner;

	SequenceComparator(UiConfigLoader preferenceReader)
	{
		owner = preferenceReader;
	}

   public int compare(Object o1, Object o2)
	{
		XmlElementWrapper e1 = (XmlElementWrapper)o1;
		XmlElementWrapper e2 = (XmlElementWrapper)o2;
		// For example, 3 against 7 gives -4, so the element numbered 3 sorts first.
		return e1.getIntValue("sequenceNumber") -  e2.getIntValue("sequenceNumber");
	}
}
