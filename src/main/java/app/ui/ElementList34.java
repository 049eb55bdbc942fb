/*
 * Ordered list of diagram element descriptors that holds each element at most once.
 */
package app.ui;

import java.util.Enumeration;
import java.util.Vector;

public class ElementList34 implements ItemCollection21 {

  private Vector elements = new Vector();

  public java.util.Enumeration elements(){
    return elements.elements();
  }

  public int size(){
    return elements.size();
  }

  public DiagramElementDescriptor getItem(int i){
    return (DiagramElementDescriptor)elements.elementAt(i);
  }

  public void removeItem(DiagramElementDescriptor element){
    elements.remove(element);
  }

  /**
   * A duplicate is removed and appended again, so re-adding an element moves it to the end.
   */
  public void addItem(DiagramElementDescriptor element){
    if(elements.contains(element)){
      elements.remove(element);
    }
    elements.add(element);
  }

  /**
   * After removing any earlier copy, an index at or past the end appends. Any other index replaces
   * the element at that position, so the replaced element leaves the list. A negative index makes
   * setElementAt throw.
   */
  public void insertItem(DiagramElementDescriptor element, int index){
    if(elements.contains(element)){
      elements.remove(element);
    }

    if(index>=elements.size()){
      elements.add(element);
    } else {
      elements.setElementAt(element, index);
    }
  }
}
