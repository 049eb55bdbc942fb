/*
 * Lists the UseCase elements under an owner in rank order: High first, then Medium, then Low, then
 * anything else, each group keeping the order in which its elements were found. bind sorts the
 * elements into four lazily created buckets and then drains them into the result.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class TicketSorter extends ElementFilter3 
{
    private Vector mediumTickets;
    private Vector highTickets;
    private Vector lowTickets;
    private Vector unrankedTickets;

	/**
	 * The type argument is not used. The buckets are cleared first so that a previous call's
	 * elements are not carried over, and addIfAbsent drops repeats. Example: ranks Low, High,
	 * none, Medium come out as High, Medium, Low, none. A null list yields an empty result.
	 */
	public ElementList18 bind(String type, Object owner)
	{
		ElementList18 ucl = getFactory().resolve("UseCase", owner);
		AddableCollection result = new AddableCollection();
		highTickets = null;
		mediumTickets = null;
		lowTickets = null;
		unrankedTickets = null;
		if (ucl != null)
		{
			while (ucl.hasMore())
			{
				ModelElement5 me = (ModelElement5) ucl.nextItem();
				String rank = me.getStringValue("rank");
				if ("Low".equals(rank))
				{
					addLow(me);
				}
				else if ("Medium".equals(rank))
				{
					addMedium(me);
				}
				else if ("High".equals(rank))
				{
					addHigh(me);
				}
				else
				{
					addUnranked(me);
				}
			}
			if ( highTickets != null )
			{
				Iterator iterator = highTickets.iterator();
				while (iterator.hasNext())
				{
					result.addIfAbsent(iterator.next());
				}
			}
			if ( mediumTickets != null )
			{
				Iterator iterator = mediumTickets.iterator();
				while (iterator.hasNext())
				{
					result.addIfAbsent(iterator.next());
				}
			}
			if ( lowTickets != null )
			{
				Iterator iterator = lowTickets.iterator();
				while (iterator.hasNext())
				{
					result.addIfAbsent(iterator.next());
				}
			}
			if ( unrankedTickets != null )
			{
				Iterator iterator = unrankedTickets.iterator();
				while (iterator.hasNext())
				{
					result.addIfAbsent(iterator.next());
				}
			}
		}
		return result;
	}




    /**
     * bind resolves its elements through this report context factory, so it must be set before
     * bind runs.
     */
    public TicketSorter()
    {
        setFactory(ReportGenerator2.getReportContext());
    }


    private void addLow(ModelElement5 me)
    {
        if (lowTickets == null)
            lowTickets = new Vector();

        lowTickets.add(me) ;
    }

    private void addMedium(ModelElement5 me)
    {
        if (mediumTickets == null)
            mediumTickets = new Vector();

        mediumTickets.add(me) ;
    }

    private void addHigh(ModelElement5 me)
    {
        if (highTickets == null)
            highTickets = new Vector();

        highTickets.add(me) ;
    }
    
    private void addUnranked(ModelElement5 me)
    {
        if (unrankedTickets == null)
            unrankedTickets = new Vector();

        unrankedTickets.add(me) ;
    }
}
