package app.ui;

import java.util.Vector;

/**
 * Maintain a list of distinct items.
 *
 */

public class ObjectList implements ItemList12 {
   private Vector items = new Vector();

   /**
    * Clear the list.
    */

   @Override
   public void clear() {
      // Removes every item through remove. The snapshot array keeps the removals
      // from disturbing the loop.
      PagePanel[] objects = toArray();
      int length = objects.length;

      if (length > 0) {
         for (int pos = length - 1; pos >= 0; pos--) {
            remove(objects[pos]);
         }
      }
   }

   /**
    * Append the item if it is not null and not yet listed.
    */

   @Override
   public boolean add(PagePanel item) {
      // True only when the item was actually appended.
      boolean result = false;

      if (items.contains(item) == false) {
         if (item != null) {
            items.add(item);
            result = true;
         }
      }

      return result;
   }

   @Override
   public int indexOf(PagePanel item) {
      return items.indexOf(item);
   }

   /**
    * Remove the given item from the list.
    */

   @Override
   public void remove(PagePanel item) {
      // Vector.remove drops only the first equal item; contains keeps items distinct, so that is
      // the only one.
      items.remove(item);
   }

   @Override
   public int size() {
      return items.size();
   }

   /**
    * Return the item at the given index.
    */

   @Override
   public PagePanel get(int pos) {
      return (PagePanel) items.get(pos);
   }

   @Override
   public PagePanel[] toArray() {
      PagePanel[] result = new PagePanel[items.size()];
      items.toArray(result);
      return result;
   }

   /**
    * Remove the object at the given position.
    */

   @Override
   public void removeAt(int pos) {
      // Removes the item found at pos; because items are distinct, that is the one at pos. An
      // out-of-range pos throws.
      PagePanel file = get(pos);
      remove(file);
   }
}
