package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class SelectionFilter extends ElementTypeFilter  {
    private Vector selection = new Vector();
/**
 * Checks the children at every level for a selected class
 */
private boolean containsClassIn(ModelElement5 root) {
    // Every child at each level is followed until a selected Class is found.
    Iterator iter = root.childIterator();
    while(iter.hasNext()) { 
        ModelElement5 temp = (ModelElement5) iter.next();
        if(temp.getTypeName().equals("Class")) { 
            if(selection.contains(temp))
                return true;
        }
        else if(containsClassIn(temp))
            return true;
    }
    // A leaf that is not a Class ends the search with false.
    return false;
}
/**
 * Removes the given items from the selection
 */
public void removeItems(Object[] parts) {
    if(parts!=null) {
        for(int i=0; i<parts.length; i++) {
            selection.remove(parts[i]);
        }
    }
}
/**
 * Returns the selected items
 */
public Object[] toArray() {
    return selection.toArray();
}
/**
 * Constructor
 */
public SelectionFilter(Object[] parts) {
    addItems(parts);
}
/**
 * Adds the given items to the selection
 */
public void addItems(Object[] parts) {
    if(parts!=null) {
        for(int i=0; i<parts.length; i++) {
            // Vector keeps duplicates, and removeItems drops one occurrence per entry, so an item
            // added twice must be removed twice.
            selection.add(parts[i]);
        }
    }
}
/**
 * Accepts selected classes and the containers leading to them
 */
public boolean accept(ModelElement5 model) {
    // Package, Collaboration, Subsystem and Model pass only when their children contain a
    // selected Class; every other type fails.
    if("Package".equals(model.getTypeName())) { 
        return containsClassIn(model);
    }
    else if("Collaboration".equals(model.getTypeName())) { 
        return containsClassIn(model);
    }
    else if("Subsystem".equals(model.getTypeName())) { 
        return containsClassIn(model);
    }
    else if("Model".equals(model.getTypeName())) { 
        return containsClassIn(model);
    }
    else if("Class".equals(model.getTypeName())) { 
        return selection.contains(model);
    }
    return false;
}
}
