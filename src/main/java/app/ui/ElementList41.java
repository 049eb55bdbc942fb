package app.ui;

import java.util.Iterator;
import java.util.Vector;

/** 
 * Element list backed by a java.util.Vector
 *
 */
public class ElementList41 implements ElementList16 {
  private Vector items = null;


  /** 
   * Removes the first (lowest-indexed) occurrence of the argument from this ElementList.
   *
   * @return DelegatingElementList the argument.
   */
  public DelegatingElementList removeElement(DelegatingElementList item) {
      getItemVector().remove(item);

      return item;
  }

  /** 
   * Returns the element at the specified position in this ElementList.
   *
   * @param index an int specifying a position in the ElementList.
   * @return DelegatingElementList the element at that position.
   */
  public DelegatingElementList elementAt(int index) {
      // Returns the element at index without removing it. An out-of-range index throws.
      return (DelegatingElementList) getItemVector().elementAt(index);
  }


  /** 
   * Removes all elements from the ElementList.
   */
  public void clear() {
      // Runs from the last index down, so each removal leaves the indices still to visit in place.
      for (int i = size() - 1; i >= 0; i--) {
        getElement(i);
      }
  }

  /** 
   * @return DelegatingElementList[]
   */
  public DelegatingElementList[] toArray() {
    return (DelegatingElementList[]) getItemVector().toArray(new DelegatingElementList[0]);
  }

  /** 
   * @return Iterator
   */
  public Iterator iterator() {
    return getItemVector().iterator();
  }

  /** 
   * Replaces the element at the specified position in the ElementList with <code>item</code>.
   *
   * @param index an int.
   * @param item
   */
  public void insertElement(int index, DelegatingElementList item) {
    // Replaces the element at index. The list size does not change.
    getItemVector().set(index,item);
  }

  /** 
   * Adds the specified object to the ElementList.
   *
   * @param item DelegatingElementList the object to be added.
   */
  public void addElement(DelegatingElementList item) {
    // Appends at the end by inserting at the current size.
    setElement(size(), item);
  }


  /** 
   * Attribute getter method. 
   *
   * @return Vector
   */
  private Vector getItemVector() {
    return items;
  }

  /** 
   * Removes the element at the specified position in the ElementList and returns it.
   *
   * @param index
   * @return DelegatingElementList
   */
  public DelegatingElementList getElement(int index) {
    // Removes by value, so with duplicates the first equal occurrence goes, which may lie before
    // index.
    return removeElement(elementAt(index));
  }

  /** 
   * Returns the index in the ElementList pointing to the first 
   * occurrence of the argument, or -1 if the argument isn't a 
   * component of the ElementList.
   *
   * @param item java.lang.Object
   */
  public int indexOf(DelegatingElementList item) {
    return getItemVector().indexOf(item);
  }

  /** 
   * Returns the number of elements in the ElementList.
   *
   * @return an int specifying the number of elements in this ElementList.
   */
  public int size() {
    return getItemVector().size();
  }

  private void setItemVector(Vector item) {
    items = item;
  }

  /** 
   * Inserts <code>item</code> at the specified position in the ElementList.
   *
   * @param index
   * @param item
   */
  public void setElement(int index, DelegatingElementList item) {
    // Inserts at index and shifts later elements up. index may equal size to append.
    getItemVector().add(index, item);
  }

  public ElementList41() {
    setItemVector(new Vector());
  }
}
