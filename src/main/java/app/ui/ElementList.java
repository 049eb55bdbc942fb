/*
 * Holds icon items in a Vector that is created on the first add. The items can be read as an
 * array, by index, through an iterator or as a count, but only this package or subclasses can add
 * them.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class ElementList implements ItemSource3 {
   private Vector items;

   public IconItem[] getItems() {
      // Before any add the vector is null. The caught exception therefore makes this return null
      // rather than an empty array.
      try {
         IconItem[] result = new IconItem[this.items.size()];
         Object[] array = this.items.toArray();

         for(int i = 0; i < array.length; ++i) {
            result[i] = (IconItem)array[i];
         }

         return result;
      } catch (Exception e) {
         return null;
      }
   }

   public int size() {
      try {
         return this.items.size();
      } catch (Exception e) {
         // Returns 0 while nothing has been added.
         return 0;
      }
   }

   public Iterator iterator() {
      try {
         return this.items.iterator();
      } catch (Exception e) {
         return null;
      }
   }

   public IconItem get(int index) {
      try {
         // Returns null for an index out of range, or when the list has never been filled.
         return (IconItem)this.items.get(index);
      } catch (Exception e) {
         return null;
      }
   }

   protected void add(IconItem item) {
      if(this.items == null) {
         this.items = new Vector();
      }

      this.items.add(item);
   }
}
