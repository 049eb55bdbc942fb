package app.ui;

import java.util.Iterator;
import java.util.Vector;

/**
 * List of model element holders, created lazily on the first addition.
 */
public class ElementList12 implements ItemCollection7 {

  /**
   * Stays null until add inserts the first element. Every accessor goes through isEmpty first
   * so it never dereferences null.
   */
  private Vector elements;

  public int indexOf(TargetHolder2 holder) {
    int result = -1;
    // -1 means absent, both when the holder is missing and when the vector was never created.
    if (!isEmpty()) {
      result = elements.indexOf(holder);
    }
    return result;
  }

  public void removeAt(int index) {
    // The entry at index is handed to remove, which removes it. On a non-empty list an index out of
    // range throws from the Vector.
    remove(get(index));
  }

  /**
   * @return true if the list is empty
   */
  public boolean isEmpty(){
    boolean result = false;
    if(elements == null){
      result = true;
    }else{
      result = elements.isEmpty();
    }
    return result;
  }

  /**
   * Adds the element to the list if it is not already present
   * @param newNode the node to be added
   * @return true if the node was added
   */
  public boolean add(TargetHolder2 newNode){
    // Inserts newNode when it is non-null and not already present, creating the vector on first
    // use. Returns true only when something was inserted. null is never stored.
    boolean result = false;
    boolean add = false;

    // check to see if has been already been added
    if(newNode != null){
      if(elements == null){
        elements = new Vector();
        add = true;
      }else{
        add = !elements.contains(newNode);
      }
    }
    // add the node if not duplicated.
    if(add){
      elements.add(newNode);
      result = true;
    }
    return result;
  }

  /**
   * Converts the list contents to an array
   */
  public TargetHolder2[] toArray(){
    // An empty list gives null, not a zero length array.
    TargetHolder2[] result = null;
    if(!isEmpty()){
      result = new TargetHolder2[elements.size()];
      elements.toArray(result);
    }
    return result;
  }
  
  /**
   * @return the number of elements in the list
   */
  public int size(){
    int result = 0;
    if(!isEmpty()){
      result = elements.size();
    }
    return result;
  }

  /**
   * Iterator for the elements in the list
   */
  public Iterator iterator(){
    // Also null when empty, so callers must check before iterating.
    Iterator result = null;
    if(!isEmpty()){
      result = elements.iterator();
    }
    return result;
  }

  /**
   * Removes the element from the list
   */
  public void remove(TargetHolder2 element) {
    // Removes the first equal element. It does nothing when the list is empty or was never
    // created.
    if (!isEmpty()) {
      elements.remove(element);
    }
  }

  public TargetHolder2 get(int index) {
    TargetHolder2 result = null;
    // With no elements, any index yields null instead of throwing.
    if (!isEmpty()) {
      result = (TargetHolder2) elements.get(index);
    }
    return result;
  }
}
