/*
 * Tree node that keeps its children in insertion order in a Vector, ignores repeated additions,
 * and can sort the whole subtree below it with one comparator.
 */
package app.ui;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Vector;

/**
 * Implements a tree node object
 */
public class ContainerElement extends ModelItem2 {
    private Vector children = new Vector();

    public ContainerElement(String name) {
        super(name);
    }

    public void sortChildren(Comparator comparator) {
        Collections.sort(children, comparator);
        int n = children.size();
        // The recursion reaches every ContainerElement descendant, so one call orders the whole
        // subtree, while leaf items are left as they are.
        ModelItem2 cc[] = new ModelItem2[n];
        children.toArray(cc);
        for (int i = 0; i < n; ++i) {
            ModelItem2 c = cc[i];
            if (c != null && c instanceof ContainerElement) {
                ((ContainerElement) c).sortChildren(comparator);
            }
        }
    }

    public int indexOfChild(ModelItem2 element) {
        return children.indexOf(element);
    }

    public int childCount() {
        return children.size();
    }

    public void removeChild(ModelItem2 element) {
        children.remove(element);
    }

    public Iterator children() {
        return children.iterator();
    }

    public ModelItem2 getChild(int index) {
        return (ModelItem2) children.get(index);
    }

    public void addChild(ModelItem2 element) {
        int index = children.indexOf(element);
        // Duplicates are judged by equals: adding an element that is already present, or one equal
        // to it, leaves the list and its order unchanged.
        if (index == -1) {
            children.add(element);
        }
    }
}
