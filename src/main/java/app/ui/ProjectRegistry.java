/*
 * Name-keyed store of shape elements. Its table is static, and getInstance returns one eagerly
 * created object. Elements are attached under a key, looked up by key, listed as an array, and
 * removed by key or by value.
 */
package app.ui;

import java.util.Enumeration;
import java.util.Hashtable;

public class ProjectRegistry implements NodeCollection2 
{
    /**
     * Static, so every user of the class sees the same entries. Attaching under an existing key
     * replaces the earlier element.
     */
    private static Hashtable registry = new Hashtable();
    private static final ProjectRegistry instance = new ProjectRegistry();
    
    public void remove(String sEle_key)
    {
        ShapeElement sEle = find(sEle_key);
        remove(sEle);
    }

    public void attach(ShapeElement sEle,String sEle_key)
    {
        registry.put(sEle_key,sEle);
    }
    public int count()
    {
        return registry.size();
    }
    /**
     * Returns null rather than an empty array when nothing is stored; otherwise returns the values
     * in enumeration order.
     */
    public ShapeElement[] all()
    {
        int iCount = count();
        if(iCount > 0)
        {
            ShapeElement[] pEle = new ShapeElement[iCount];
            int i = 0;
            Enumeration enumEle = registry.elements();
            while(enumEle.hasMoreElements())
            {
                pEle[i++] = (ShapeElement) enumEle.nextElement();
            }
            return pEle;
        }
        return null;
    }
    
    /**
     * Removes one entry whose value equals the element, whatever its key.
     */
    public void remove(ShapeElement sEle)
    {
        // elements are stored as values, keyed by name
        registry.values().remove(sEle);
    }

    public void clear()
    {
        int iCount = count();
        if(iCount > 0)
        {
            // Values are copied out first so that no entry is removed while the table is being
            // enumerated.
            ShapeElement[] pEle = new ShapeElement[iCount];
            
            int i = 0;
            Enumeration enumEle = registry.elements();
            while(enumEle.hasMoreElements())
            {
                pEle[i++] = (ShapeElement) enumEle.nextElement();
            }
            for(int j = 0; j < iCount; j++)
                remove(pEle[j]);
        }
    }
    
    public static ProjectRegistry getInstance()
    {
        return instance;
    }   
    
    public ShapeElement find(String sEle_key)
    {
        // A missing key or a value of another type gives null. A null key makes Hashtable throw;
        // that is logged and also gives null.
        try
        {
            Object obj = registry.get(sEle_key);
            if(!(obj instanceof ShapeElement))
            {
    
                return null;
            }
            else
            {
                return (ShapeElement)obj;
            }
        }
        catch(Exception _ex)
        {
            Log.logStackTraceDebug(_ex);
            return null;
        }
    }

}
