/*
 * Contract for an ordered collection of ValueHolder4 items, with lookup and removal by index or by
 * item, plus size, iteration and array export.
 */
package app.ui;

import java.util.Iterator;

interface ItemCollection16
{

   public boolean add(ValueHolder4 holder);

   public ValueHolder4[] toArray();

   public ValueHolder4 get(int index);

   public void remove(ValueHolder4 holder);

   public int size();

   public int indexOf(ValueHolder4 holder);

   public Iterator iterator();

   public void removeAt(int index);

   public boolean isEmpty();
}
