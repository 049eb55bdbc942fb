package app.ui;

/**
 * Index-based access to ImageDataHolder entries. isValidIndex removes the entry at an index and
 * returns whether one was removed.
 */
public interface ItemCollection6 {
   boolean isEmpty();

   ImageDataHolder[] toArray();

   ImageDataHolder get(int index);

   boolean contains(ImageDataHolder dte);

   boolean remove(ImageDataHolder dte);

   boolean isValidIndex(int index);

   int indexOf(ImageDataHolder dte);

   boolean add(ImageDataHolder dte);

   int size();
}
