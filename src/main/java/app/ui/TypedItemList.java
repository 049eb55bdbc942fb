/*
 * Keeps a named list of ModelElement5 items plus two side lists. allItems gains only what addItem
 * adds, and removedItems records each removeItem call. setItems clears all three but refills only
 * the main list, so allItems stays empty until addItem is used. getItems returns the live main
 * vector.
 */
package app.ui;

import java.util.Enumeration;
import java.util.Vector;

public class TypedItemList implements ConfigSource {
    private Vector<ModelElement5> items;

    private Vector allItems = new Vector();

    private Vector<ModelElement5> removedItems;

    private String typeName;

    public void addItem(ModelElement5 element) {
        // Null and already present elements are ignored. Each added element has its baseType
        // attribute renamed to this list's type name, and that attribute must be a
        // NamedElementNode.
        if (element == null || items.contains(element)) {
            return;
	}
	
        NamedElementNode type = (NamedElementNode)element.getAttribute("baseType");
        type.setName(typeName);
        items.addElement(element);
        allItems.addElement(element);
    }

    public Vector<ModelElement5> getItems() {
        return items;
    }

    /**
     * A null enumeration leaves all three lists unchanged. Objects that are not ModelElement5 are
     * skipped, and loaded items keep their baseType name.
     */
    public void setItems(Enumeration elements) {
	if (elements == null) {
	    return;
	}
	removedItems.clear();
        allItems.clear();
        items.clear();

        while (elements.hasMoreElements()) {
            Object elem = elements.nextElement();
            if (!(elem instanceof ModelElement5)) {
                continue;
            }
            
            items.addElement((ModelElement5)elem);
        }
    }

    public TypedItemList(String typeName, Enumeration elements) {
	this.items = new Vector<ModelElement5>();
	this.removedItems = new Vector<ModelElement5>();
	this.typeName = typeName;
        setItems(elements);
    }

  /**
   * Leaves the list empty without calling setItems.
   */
  protected TypedItemList(String typeName) {
    this.items = new Vector<ModelElement5>();
	this.removedItems = new Vector<ModelElement5>();
	this.typeName = typeName;
  }
  
    public ModelElement5 getItem(int index) {
        // An index past the end gives null, while a negative index still throws from
        // Vector.elementAt.
        return (index < items.size()) ? items.elementAt(index) : null;
    }

    public void removeItem(ModelElement5 element) {
	if (element == null) {
	    return;
	}
	
        // The element is recorded as removed even if it was never listed, and a repeated call
        // records it again.
        items.remove(element);
        allItems.remove(element);
        removedItems.add(element);
    }

    public Enumeration getRemovedItems() {
        return removedItems.elements();
    }

    public String getName() {
        return typeName;
    }

    public String toString() {
        return getName();
    }

    public int size() {
        return items.size();
    }

    public Enumeration getAllItems() {
        return allItems.elements();
    }
}
