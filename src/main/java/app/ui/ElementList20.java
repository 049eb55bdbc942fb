/*
 * List of OwnedOutputStream items kept in a Vector, with add, remove, indexed access, iteration
 * and copying into a typed array.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

class ElementList20 implements ItemCollection18
{

   // Removes the element and reports whether it was present
   public boolean remove(OwnedOutputStream object)
   {
      return elements.remove(object);
   }

   public ElementList20()
   {
      elements = new Vector();
   }

   public int size()
   {
      return elements.size();
   }

   /**
    * The stored element is cast on the way out; an index outside 0 to size minus one makes Vector
    * throw ArrayIndexOutOfBoundsException.
    */
   public OwnedOutputStream get(int index)
   {
      return (OwnedOutputStream) elements.get(index);
   }

   public OwnedOutputStream[] toArray()
   {
      // The array passed in is sized to the current count, so Vector fills that same array and
      // returns it.
      return (OwnedOutputStream[]) elements.toArray(new OwnedOutputStream[size()]);
   }

   public void add(OwnedOutputStream newObject)
   {
      elements.add(newObject);
   }

   public Iterator iterator()
   {
      return elements.iterator();
   }

   private Vector elements;
}
