/*
 * List of figures that holds no duplicates and no nulls, and hands out an array copy that is
 * cached until the next change.
 */
package app.ui;

import java.util.Vector;

public class ElementList6
{
   private Figure[] cache;
   private Vector elements;

   public int indexOf(Figure element)
   {
      return elements.indexOf(element);
   }

   public Figure[] toArray()
   {
      // The same array instance is returned until add or remove clears the cache. A caller that
      // writes into it changes what later callers see.
      if(null == this.cache)
      {
         Object[] tempCache = elements.toArray();
         this.cache = new Figure[tempCache.length];
         for(int i = 0; i < tempCache.length; ++i)
         {
            this.cache[i] = (Figure) tempCache[i];
         }
      }

      return cache;
   }

   public boolean add(Figure element)
   {
      // Duplicates are found with contains, which uses equals, so an equal figure is rejected with
      // false. The cache is cleared only when the list really changes.
      if(null == element || this.elements.contains(element))
      {
         return false;
      }
      else
      {
         this.cache = null;
         elements.add(element);
         return true;
      }
   }

   public boolean remove(Figure element)
   {
      if(null == element || !elements.contains(element))
      {
         return false;
      }
      else
      {
         this.cache = null;
         this.elements.remove(element);
         return true;
      }
   }

   public int size()
   {
      return this.elements.size();
   }

   public ElementList6()
   {
      this.cache = null;
      this.elements = new Vector();
   }
}
