/*
 * Keeps CodeElement values in a Hashtable keyed by non-empty names. Null or empty names and null
 * values are silently ignored rather than rejected.
 */
package app.ui;

import java.util.Hashtable;

public class ObjectRegistry
{
    private Hashtable entries = new Hashtable();
               
    public void remove(String name)
    {
        if(name != null && name.length() > 0)
        {
            entries.remove(name);
        }
    }    
    
    public void clear()
    {
        entries.clear();
    }
    
    public int size()
    {
        return entries.size();
    }
    
    /**
     * Returns null for a null or empty name or for a name that is not present.
     */
    public CodeElement get(String name)
    {
        if(name != null && name.length() > 0 && entries.containsKey(name))
        {
            return (CodeElement)entries.get(name);
        }
        return null;
    }
    
    /**
     * Putting an existing name replaces the earlier element.
     */
    public void put(String name, CodeElement obj)
    {
        if(name != null && name.length() > 0 && obj != null)
        {
            entries.put(name, obj);
        }
    }
}
