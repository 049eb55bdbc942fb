/*
 * Groups child views in insertion order and passes its value and layout on to them. setValue
 * copies a value to every child, and layoutInto gives each child this element's parent and that
 * parent's value before laying it out into the given section.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class ItemContainer4
  extends AbstractElement
{
  private Vector items = new Vector();
  
  public ItemContainer4() {}
  
  public void setValue(Object value)
  {
    super.setValue(value);
    
    Iterator it = getItems();
    
    while (it.hasNext()) {
      // Every stored child must be a DiagramNodeView or this cast throws ClassCastException.
      DiagramNodeView child = (DiagramNodeView)it.next();
      
      child.setValue(value);
    }
  }
  
  /**
   * The name is ignored; the result holds the value once, or is empty when the value is null.
   */
  public ElementList18 bind(String name, Object value)
  {
    AddableCollection collection = new AddableCollection();
    
    if (value != null) {
      collection.addIfAbsent(value);
    }
    
    return collection;
  }
  
  public void layoutInto(ExportSection container)
  {
    // A null section lays out nothing.
    if (container != null) {
      Iterator it = getItems();
      
      while (it.hasNext()) {
        DiagramNodeView child = (DiagramNodeView)it.next();
        
        child.setParent(getParent());
        child.setValue(getParent().getValue());
        child.layoutInto(container);
      }
    }
  }
  
  public void assignChild(DiagramNodeView child)
  {
    items.add(child);
  }
  
  public Iterator getItems()
  {
    return items.iterator();
  }
}
