/*
 * Holds unique non-null strings in insertion order and caches the array built by toArray until the
 * next add or remove that changes the contents.
 */
package app.ui;

import java.util.Vector;

public class StringSet 
{
   private String [] anArray;
   private Vector aVector = new Vector();
   
   public StringSet() 
   { anArray = null; }
   
   public boolean remove(String anItem)
   {
      if (anItem == null || !aVector.contains(anItem)) return false;
      anArray = null;
      aVector.remove(anItem);   
      return true;
   }
   
   public String[] toArray() 
   {
      // The cached array itself is returned, so callers share it, and a change to it shows in
      // later calls until the cache is cleared.
      if (anArray == null)
      {
         Object [] aTemp = aVector.toArray();
         anArray = new String[aTemp.length];
         for (int cnt=0; cnt<aTemp.length; cnt++)
            anArray[cnt] = (String) aTemp[cnt];
      }
      return anArray;
   }
   
   public int size()
   { return aVector.size(); }
   
   public boolean add(String anItem)
   {
      if (anItem == null || aVector.contains(anItem)) return false;
      anArray = null;
      aVector.add(anItem);   
      return true;
   }
}
