/*
 * Filter over model elements that treats its class collection as a set to reject. A Class element
 * passes only if it is not in the collection. A Package, Collaboration, Subsystem or Model passes
 * when its subtree holds at least one class outside the collection. Every other element type is
 * rejected. Classes are added and removed in bulk through arrays.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class ModelElementFilter extends ElementTypeFilter {
    private Vector allowedClasses = new Vector();

    /**
     * Walks direct children. Nested containers recurse, and any true result from them makes the
     * whole check true. For example, a package holding listed class A and unlisted class B returns
     * true, while an empty package returns false.
     */
    private boolean matchesChildren(ModelElement5 modelElement5) {
        Iterator childIterator = modelElement5.childIterator();
        boolean z = false;
        boolean allAllowed = true;
        while (childIterator.hasNext()) {
            ModelElement5 child = (ModelElement5) childIterator.next();
            System.out.println(child.getElementType());
            if ("Class".equals(child.getElementType())) {
                // Stays true only while every direct Class child is in the collection.
                allAllowed &= this.allowedClasses.contains(child);
            } else if ("Package".equals(child.getElementType())) {
                z |= matchesChildren(child);
            } else if ("Collaboration".equals(child.getElementType())) {
                z |= matchesChildren(child);
            } else if ("Subsystem".equals(child.getElementType())) {
                z |= matchesChildren(child);
            } else if ("Model".equals(child.getElementType())) {
                z |= matchesChildren(child);
            }
        }
        // True if a nested container matched or any direct class is missing from the collection.
        return z | !allAllowed;
    }

    public void addClasses(Object[] objArr) {
        if (objArr != null) {
            for (int i = 0; i < objArr.length; i++) {
                // Vector keeps duplicates, so a class added twice needs two removals before it
                // stops being listed.
                this.allowedClasses.add(objArr[i]);
            }
        }
    }

    public ModelElementFilter(Object[] objArr) {
        addClasses(objArr);
    }

    public void removeClasses(Object[] objArr) {
        if (objArr != null) {
            for (int i = 0; i < objArr.length; i++) {
                // Vector.remove drops only the first matching occurrence, and objects that are not
                // present are ignored.
                this.allowedClasses.remove(objArr[i]);
            }
        }
    }

    public boolean accept(ModelElement5 modelElement5) {
        if ("Package".equals(modelElement5.getElementType())) {
            return matchesChildren(modelElement5);
        }
        if ("Collaboration".equals(modelElement5.getElementType())) {
            return matchesChildren(modelElement5);
        }
        if ("Subsystem".equals(modelElement5.getElementType())) {
            return matchesChildren(modelElement5);
        }
        if ("Model".equals(modelElement5.getElementType())) {
            return matchesChildren(modelElement5);
        }
        if ("Class".equals(modelElement5.getElementType())) {
            // Negates membership, so only classes outside the collection are accepted.
            return this.allowedClasses.contains(modelElement5) ^ true;
        }
        return false;
    }
}
