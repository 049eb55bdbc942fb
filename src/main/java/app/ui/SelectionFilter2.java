/*
 * Narrows the parent filter's results to model elements whose ids appear in a comma-separated
 * "selection" attribute loaded from XML.
 */
package app.ui;

import java.util.StringTokenizer;
import java.util.Vector;

public class SelectionFilter2 extends ElementFilter3
{
	private Vector selectedIds;
    public static final String SELECTION_ATTR = "selection";

    /**
     * Items that are not ModelElement5 are dropped and duplicates are added once; with no loaded
     * ids the result is empty.
     */
    public ElementList18 bind(String sql, Object instance)
	{
		ElementList18 input = super.bind(sql, instance);
		AddableCollection output = new AddableCollection();
		
    	while (input.hasMore())
    	{
    		Object item = input.nextItem();
    		
    		if (item instanceof ModelElement5)
    		{
                ModelElement5 elem = (ModelElement5)item;
    			
    			if (selectedIds != null)
    			if (selectedIds.contains(elem.getId()))
    			  output.addIfAbsent(elem);
    			
    		}
    	} 
		
    	return output;
	}

	private void tokenize(Vector output, String text, String delimiter)
	{
       StringTokenizer tokenizer = new StringTokenizer(text, delimiter);

	   // StringTokenizer skips empty tokens and keeps spaces: "a,,b" gives a and b, while "a, b"
	   // gives a and " b".
	   while (tokenizer.hasMoreTokens())
	    output.add(tokenizer.nextToken());
	}

	public void load(XmlElementWrapper elem)
	{
		super.load(elem);
		String attr = elem.getStringValue(SELECTION_ATTR);
		
		// A missing or empty attribute keeps the ids from an earlier load instead of clearing
		// them.
		if (attr != null) 
		if (attr.length() > 0)
		{
			if (selectedIds == null)
			   selectedIds = new Vector();
			else 
			   selectedIds.clear();

			tokenize(selectedIds, attr, ",");
		}
	}
	
}
