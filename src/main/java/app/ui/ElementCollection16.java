package app.ui;

import java.util.Iterator;

/**
 * 
 * A collection interface for model elements.
 * 
 */
public interface ElementCollection16 {

  /**
   * Adds a model element that this collection does not hold yet.
   * 
   * @param p The element to add.
   * @return Whether the element was added.
   */
  boolean add(CompositeElement2 p);

  /**
   * Returns the element at the supplied index.
   * 
   * @param n The index of the element.
   * @return The element at the supplied index.
   */
  CompositeElement2 get(int n);

  /**
   * Returns the index of an element.
   * 
   * @param p The element to find.
   * @return The index of an element.
   */
  int indexOf(CompositeElement2 p);

  /**
   * Removes the supplied element.
   * 
   * @param p The element to remove.
   */
  void remove(CompositeElement2 p);

  /**
   * Returns an array of model elements stored in this collection.
   * 
   * @return An array of model elements stored in this collection.
   */
  CompositeElement2[] toArray();

  /**
   * Returns an iterator of model elements stored in this collection.
   * 
   * @return An iterator of model elements stored in this collection.
   */
  Iterator iterator();

  /**
   * Removes the model element at the supplied index value.
   * 
   * @param i The index of the element to remove.
   */
  void removeAt(int i);

  /**
   * Returns the size of this collection.
   * 
   * @return The size of this collection.
   */
  int size();

  /**
   * Clears the elements out from this collection of elements.
   */
  void clear();
}
