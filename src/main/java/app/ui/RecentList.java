/*
 * Keeps a list of distinct strings, most recent first, capped at maxSize. add moves an existing
 * entry to the front and trims the tail past the cap, while addLast appends without either check.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class RecentList {
   private int maxSize;
   private Vector items = new Vector();

   public void remove(String item) {
      if (item != null) {
         if (this.items.contains(item)) {
            this.items.remove(item);
         }

      }
   }

   public String get(int i) {
      return this.items.elementAt(i).toString();
   }

   public int size() {
      return this.items.size();
   }

   public int getMaxSize() {
      return this.maxSize;
   }

   public void setMaxSize(int maxSize) {
      this.maxSize = maxSize;
   }

   /**
    * Example: with maxSize 3 and [b, c, d], add("a") gives [a, b, c, d]; count is 1, so index 3,
    * "d", is removed. While maxSize is still the default 0, every add leaves the list empty.
    */
   public void add(String item) {
      if (item != null) {
         if (this.items.contains(item)) {
            this.items.remove(item);
         }

         this.items.add(0, item);
         if (this.maxSize < this.items.size()) {
            int count = this.items.size() - this.maxSize;

            for(int k = 0; k < count; ++k) {
               this.items.remove(this.maxSize);
            }

         }
      }
   }

   public void addLast(String item) {
      this.items.add(item);
   }

   public Iterator iterator() {
      return this.items.iterator();
   }
}
