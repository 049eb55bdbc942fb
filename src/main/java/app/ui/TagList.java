package app.ui;

import java.util.Iterator;
import java.util.Vector;

/*
 * Keeps a list of labelled tags ordered by their offset in the source
 * editor's text and moves them as text is inserted or removed.
 */
public class TagList implements TextEditor
{
    protected SourceEditor document;
    /**
     * Lookups such as getValue(), findTagBefore() and dumpTags() assume this list stays in
     * ascending offset order. insertAt() keeps that order when it places a tag.
     */
    private Vector tags;
    protected CharSet charFilter;
    /**
     * Offset last passed to removeAt() or shiftTags(). removeAt() reports the tags between this
     * offset and the new one.
     */
    private int position=0;
    
    
    public int getTagCount()
    {
        return tags.size();
    }
    
    /**
     * Returns every tag at exactly this offset. The whole list is scanned, and an empty array
     * comes back when none match.
     */
    protected Labelled[] tagsAtOffset(int index)
    {
        Vector v=new Vector();
        Labelled[] t=new Labelled[tags.size()];
        tags.toArray(t);
        
        for (int i=0; i<t.length; i++)
        {
            Labelled tag=t[i];
            if (tag.getIndex()==index)
            {
                v.addElement(tag);
            }
        }
        
        t=new Labelled[v.size()];
        v.toArray(t);
        return t;
    }
    
    /**
     * Returns the last tag that lies before the given tag's offset minus one.
     * 
     * @param item      the tag to start from
     * @return          the tag found, or null if item is null or there is
     *                  no such tag
     */
    public Labelled copyOf(Labelled item)
    {
        if (item==null)
        {
            return null;
        }
        
        Labelled t=null;
        // Minus one means a tag at the offset just before item is skipped. Example: item at 10
        // searches below 9, so the result is at 8 or lower.
        int index=item.getIndex()-1;
        
        t=substring(index);
        
        return t;
    }
    
    /**
     * Called by removeAt() for each tag passed over while moving from the
     * last position to the new offset.
     */
    public void addAt(Labelled item,int index)
    {
    }
    
    /**
     * Called by setRange() once for each filtered character found in the
     * given range.
     */
    public void insertChar(char c)
    {
    }
    
    /**
     * Example: index 5, adjustByZones 3. A tag at 12 moves to 9, a tag at 6 would land on 3 and
     * goes to 5. A tag at 5 itself is not moved.
     */
    public void shiftTags(int index,int adjustByZones)
    {
        // Move every tag after index back by adjustByZones characters.
        // A tag that would land at or before index goes to the first
        // free offset at or after index instead.
        
        position=index;
        Iterator tags=tagsAfter(index);
        
        if (tags!=null)
        {
            while (tags.hasNext())
            {
                Labelled item=(Labelled)(tags.next());
                int tagIndex=item.getIndex();
                
                if (index<tagIndex)
                {
                    int j=tagIndex-adjustByZones;
                    
                    if (j<=index)
                    {
                        // Tags already moved in this loop hold their new offsets and count as
                        // occupied, so two collapsing tags get successive offsets such as 5 and 6.
                        j=nextFreeOffset(index);
                        item.setIndex(j);
                    }
                    else
                    {
                        item.setIndex(j);
                    }
                }
            }
        }
    }
    
    protected Vector getTags()
    {
        return tags;
    }
    
    /**
     * Last tag whose offset is below i, or null. The scan stops at the first tag at or above i,
     * which relies on ascending order.
     */
    protected Labelled findTagBefore(int i)
    {
        Labelled before=null;
        Labelled[] t=new Labelled[tags.size()];
        tags.toArray(t);
        
        for (int j=0; j<t.length; j++)
        {
            Labelled tag=t[j];
            
            if (tag.getIndex()<i)
            {
                before=tag;
            }
            else
            {
                break;
            }
        }
        
        return before;
    }
    
    /**
     * True when any tag's label equals token. A null token or an empty list gives false, and null
     * entries are skipped.
     */
    public boolean containsWord(String token)
    {
        boolean yes=false;
        if ((token!=null) && (tags.isEmpty()==false))
        {
            for (Labelled t : (Vector<Labelled>)tags)
            {
                if (t!=null)
                {
                    if (token.equals(t.getLabel()))
                    {
                        yes=true;
                        break;
                    }
                }
            }
        }
        
        return yes;
    }

    /**
     * First tag whose offset is strictly greater than i, or null if there is none.
     */
    public Labelled getSlice(int i)
    {
        Labelled myTag=null;
        Labelled[] t=new Labelled[tags.size()];
        tags.toArray(t);
        
        for (int j=0; j<t.length; j++)
        {
            Labelled tag=t[j];
            if (tag.getIndex()>i)
            {
                myTag=tag;
                break;
            }
        }
        return myTag;
    }
    
    /**
     * Snapshot of tags strictly after i. On an exception the class name is logged and the tags
     * collected so far are returned, so the result is never null.
     */
    private Iterator tagsAfter(int i)
    {
        Vector vAfter=new Vector();
        try
        {
            for (Labelled tt : (Vector<Labelled>)tags)
            {
                if (tt.getIndex()>i)
                {
                    vAfter.add(tt);
                }
            }
        }
        catch (Exception e)
        {
            Log.logLine("getAllTagsAfterOffset: "+e.getClass().getName());
        }
        return vAfter.iterator();
    }
    
    /**
     * Tags at or after i, but a tag at offset 0 is always left out, so setRange() never moves a
     * tag at the start of the text.
     */
    protected Iterator tagsAtOrAfter(int i)
    {
        Vector vAtOrAfter=new Vector();
        try
        {
            for (Labelled tt : (Vector<Labelled>)tags)
            {
                int myIndex=tt.getIndex();
                if (myIndex==0)
                {
                    continue;
                }
                if (myIndex<i)
                {
                    continue;
                }
                vAtOrAfter.add(tt);
            }
        }
        catch (Exception e)
        {
            Log.logLine("getAllTagsAtAndAfterOffset: "+e.getClass().getName());
        }
        return vAtOrAfter.iterator();
    }
    
    public TagList()
    {
        tags=new Vector();
        charFilter=new CharSet();
    }
    
    /**
     * A null name never matches, so the result is then null.
     */
    public Labelled create(String name)
    {
        // run through the vector and return the first matching
        // tag, or null
        Labelled find=null;
        for (Labelled tt : (Vector<Labelled>)tags)
        {
            if ((tt!=null) && (tt.getLabel()!=null))
            {
                if ((name!=null) && name.equals(tt.getLabel()))
                {
                    find=tt;
                    break;
                }
            }
        }
        return find;
    }
    
    /**
     * Tag at exactly index, or null. The scan stops at the first larger offset, which relies on
     * ascending order.
     */
    public Labelled getValue(int index)
    {
        Labelled found=null;
        Labelled[] t=new Labelled[tags.size()];
        tags.toArray(t);
        
        for (int j=0; j<t.length; j++)
        {
            Labelled tag=t[j];
            int i=tag.getIndex();
            if (i==index)
            {
                found=tag;
                break;
            }
            else if (i>index)
            {
                break;
            }
        }
        return found;
    }
    
    public boolean isValidIndex(int i)
    {
        Labelled oTag=getValue(i);
        return (oTag!=null);
    }
    
    /**
     * Calls addAt() for every tag, other than one at the start or the end
     * of the document, that lies between the last position and the new
     * offset, then remembers the new offset.
     * 
     * @param newOffset     the new position
     */
    public void removeAt(int newOffset)
    {
        // Iterating a copy lets addAt() change the list without disturbing this loop.
        Labelled[] t=new Labelled[tags.size()];
        tags.toArray(t);
        
        for (int j=0; j<t.length; j++)
        {
            Labelled tag=t[j];
            int tagOffset=tag.getIndex();
            boolean addPrivate=true;
            
            if ((tagOffset==0) ||
                (tagOffset==document.getDocument().getLength()))
            {
                addPrivate=false;
            }
            
            if (addPrivate)
            {
                int low=Math.min(position, newOffset);
                int high=Math.max(position, newOffset);
                
                if ((low<=tagOffset) && (high>tagOffset))
                {
                    addAt(tag,newOffset);
                }
            }
        }
        
        
        position=newOffset;
    }

    /**
     * Removes the given tag from the list.
     */
    public void removeTag(Labelled item)
    {
        tags.remove(item);
    }

    public void writeChar(char c)
    {
        // add the given character to the CharSet that filters the
        // characters reported by setRange()
        charFilter.add(c);
    }
    
    public void appendChar(char c)
    {
        // remove the given character from the CharSet that filters the
        // characters reported by setRange()
        charFilter.remove(c);
    }
    
    /**
     * Returns the first tag after the given tag's offset.
     * 
     * @param item          the tag to start from
     * @return              the tag found, or null if item is null or there
     *                      is no such tag
     */
    public Labelled prepend(Labelled item)
    {
        if (item==null)
        {
            return null;
        }
        
        Labelled t=null;
        int index=item.getIndex();
        
        t=getSlice(index);
        
        return t;
    }
    
    public Labelled substring(int index)
    {
        // return the last tag whose offset is below index
        
        Labelled found=null;
        Labelled[] t=new Labelled[tags.size()];
        tags.toArray(t);
        
        for (int j=0; j<t.length; j++)
        {
            Labelled tag=t[j];
            if (tag.getIndex()<index)
            {
                found=tag;
            }
        }
        
        return found;
    }
    
    /**
     * Looks up by list position, not text offset. An out-of-range position is logged and gives
     * null.
     */
    public Labelled getItem(int index)
    {
        Labelled o=null;
        
        try
        {
            o=(Labelled)tags.get(index);
        }
        catch (Exception e)
        {
            Log.logStackTraceDebug(e);
        }
        
        return o;
    }
    
    public void insertAt(int index,Labelled tag)
    {
        Labelled tempIndex;
        // The offset is set first because the placement below is chosen by it.
        tag.setIndex(index);
        
        if (tags.isEmpty())
        {
            tags.add(tag);
            return;
        }

        // A tag already at this offset is replaced; otherwise the new tag
        // goes right after the last tag before the offset.
        Labelled temp=getValue(index);
        if (temp==null)
        {
            tempIndex=findTagBefore(index);
            if (tempIndex==null)
            {
                tags.insertElementAt(tag,0);
            }
            else
            {
                int t1=tags.indexOf(tempIndex);
                tags.insertElementAt(tag,t1+1);
            }
        }
        else
        {
            // replace the tag already at this offset
            int t1=tags.indexOf(temp);
            // Inserting before the old tag and then removing it keeps the new tag at the same list
            // position.
            tags.insertElementAt(tag,t1);
            tags.remove(temp);
        }
    }

    /**
     * Example: inserting 3 characters at 5 moves a tag at 5 to 8 and leaves a tag at 2 in place.
     */
    public void setRange(int index, int length)
    {
        // Move every tag at or after index (except one at offset zero) up
        // by length, then report each filtered character of the given
        // range once through insertChar().
        
        Iterator tags=tagsAtOrAfter(index);
        
        if (tags!=null)
        {
            while (tags.hasNext())
            {
                Labelled tag=(Labelled)(tags.next());
                tag.setIndex(tag.getIndex()+length);
            }
        }
        
        CharSet aChars=new CharSet();
        String s=document.getText(index, length);
        
        for (int j=0; j<s.length(); j++)
        {
            char c=s.charAt(j);
            // aChars makes each filtered character reported once per call, however often it
            // repeats in the range.
            if (charFilter.contains(c) && (aChars.contains(c)==false))
            {
                insertChar(c);
                aChars.add(c);
            }
        }
    }
    
    public void clear()
    {
        tags.clear();
    }

    /**
     * Produces text like "[ab<x>cd]". It needs tags in ascending order and within the text length.
     */
    public void dumpTags()
    {
        // dump the text with the tags inserted to the log
        Labelled t=null;
        StringBuffer sb=new StringBuffer();
        int j=0;
        Labelled[] items=new Labelled[tags.size()];
        tags.toArray(items);
        String s=null;
        
        for (int i=0; i<items.length; i++)
        {
            t=items[i];
            int tagIndex=t.getIndex();
            s=document.getText(j,tagIndex-j);
            sb.append(s);
            sb.append("<");
            sb.append(t.getLabel());
            sb.append(">");
            j=tagIndex;
        }
        
        int remaining=document.getText().length()-j;
        
        if (remaining>0)
        {
            s=document.getText(j, remaining);
            sb.append(s);
        }
        
        Log.logLine("["+sb.toString()+"]");
    }

    /**
     * Start is the last tag below i and end is the first tag above i. A tag exactly at i is in
     * neither.
     */
    public EdgeEnds getCell(int i)
    {
        EdgeEnds edge=new EdgeEnds();
        
        edge.setStart(substring(i));
        edge.setEnd(getSlice(i));
        return edge;
    }

    public void setRoot(SourceEditor myDoc)
    {
        document=myDoc;
    }

    public SourceEditor getRoot()
    {
        return document;
    }
    
    /**
     * Ends because only finitely many tags exist. It relies on getValue() and so on ascending
     * order.
     */
    private int nextFreeOffset(int index)
    {
        // first offset at or after index that holds no tag
        int i=index;
        for (Labelled tag=getValue(i); tag!=null; tag=getValue(i))
        {
            i++;
        }
        return i;
    }
    
    /**
     * Text from start's offset up to, not including, end's offset. Any exception from the read is
     * logged and null is returned.
     */
    public String getTextBetween(Labelled start, Labelled end)
    {
        String s=null;
        int index=start.getIndex();
        int length=end.getIndex()-index;
        
        try
        {
            s=document.getText(index, length);
        }
        catch (Exception e)
        {
            Log.logThrowable(e);
        }
        
        return s;
    }
}
