/*
 * Item factory that takes a SelectedElementsFormatter from the pool. When the input starts with
 * the remvElemIds_ prefix, it sets the formatter's kind to 3 and fills elementNames from the
 * comma-separated ids after the prefix. Any other string gets the formatter back as obtained.
 */
package app.ui;

import java.util.Vector;

public class RemoveElementsHandler implements ItemFactory
{

    private void parseRemovedIds(SelectedElementsFormatter s, String ids)
    {
        s.kind = 3;
        Vector vector = new Vector();
        StringBuffer stringbuffer = new StringBuffer();
        stringbuffer.append(ids);
        // The trailing comma ends the last id, so remvElemIds_a,b yields a and b, and a bare
        // prefix yields one empty name.
        stringbuffer.append(",");
        String idList = stringbuffer.toString();
        String s3 = "remvElemIds_";
        int length = s3.length();
        int i = idList.indexOf(",", length);
        for(; i >= 0; i = idList.indexOf(",", length))
        {
            vector.add(idList.substring(length, i));
            length = i + 1;
        }

        int j = vector.size();
        if(j > 0)
        {
            s.elementNames = new String[j];
            vector.toArray(s.elementNames);
        }
    }

    public AbstractTextProvider createItem(String s)
    {
        SelectedElementsFormatter er = PoolManager.getInstance().obtainLink();
        if(s.startsWith("remvElemIds_"))
            parseRemovedIds(er, s);
        return er;
    }
}
