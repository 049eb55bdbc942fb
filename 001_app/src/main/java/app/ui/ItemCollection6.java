package app.ui;

/**
 * Index-based access to Item entries. isValidIndex lets callers check an index before calling get.
 */
public interface ItemCollection6 {
   boolean isEmpty();

   Item[] toArray();

   Item get(int index);

   boolean contains(Item dte);

   boolean remove(Item dte);

   boolean isValidIndex(int index);

   int indexOf(Item dte);

   boolean add(Item dte);

   int size();
}
