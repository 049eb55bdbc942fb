/*
 * Read-only index of the current view's top-level elements. Roots are unowned Package, Model,
 * Subsystem and Collaboration elements; classes are unowned Class elements. Nothing is cached:
 * every public method rescans the model through collectRootElements or collectClasses. Results
 * therefore follow the project's current view at call time, and positions hold only while the
 * model is unchanged.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class ModelElementIndex {
    public ModelElement5[] getRootElements() {
        Vector vector = collectRootElements();
        int i = getRootCount();
        // The array is sized by a second scan; when both scans agree, toArray fills that array
        // directly.
        return (ModelElement5[])vector.toArray(new ModelElement5[i]);
    }

    public ModelElementIndex(Project2 fullproject) {
        project = fullproject;
    }

    public int indexOfRoot(ModelElement5 modelelement) {
        Vector vector = collectRootElements();
        // Position in root order, or -1 when the element is not an unowned root.
        return vector.indexOf(modelelement);
    }

    public int getClassCount() {
        Vector vector = collectClasses();
        return vector.size();
    }

    public Iterator classIterator() {
        Vector vector = collectClasses();
        return vector.iterator();
    }

    public Iterator rootIterator() {
        Vector vector = collectRootElements();
        return vector.iterator();
    }

    /**
     * Looked up on every call, so a change of the current view is seen at once.
     */
    public DataTypeRepository getModel() {
        return project.getCurrentView();
    }

    public int indexOfClass(ModelElement5 modelelement) {
        Vector vector = collectClasses();
        return vector.indexOf(modelelement);
    }

    public int getRootCount() {
        Vector vector = collectRootElements();
        return vector.size();
    }

    public ModelElement5 getRootAt(int i) {
        // Only the upper bound is checked. An index at or past the count returns null, while a
        // negative one reaches Vector.get, which throws.
        if (i < getRootCount()) {
            Vector vector = collectRootElements();
            return (ModelElement5)vector.get(i);
        } else {
            return null;
        }
    }

    /**
     * Root order is all packages, then models, subsystems and collaborations, each in the model's
     * iteration order; the index methods depend on this order. A null iterator for a kind
     * contributes nothing.
     */
    private Vector collectRootElements() {
        Object list = new Vector();
        for (Iterator iterator = getModel().iteratorByName("Package"); iterator != null
                && iterator.hasNext();) {
            ModelElement5 modelelement = (ModelElement5)iterator.next();
            // Only elements with no owner count as roots.
            if (modelelement.getOwner() == null) {
                ((Vector) (list)).add(modelelement);
            }
        }

        for (Iterator iterator1 = getModel().iteratorByName("Model"); iterator1 != null
                && iterator1.hasNext();) {
            ModelElement5 modelelement1 = (ModelElement5)iterator1.next();
            if (modelelement1.getOwner() == null) {
                ((Vector) (list)).add(modelelement1);
            }
        }

        for (Iterator iterator2 = getModel().iteratorByName("Subsystem"); iterator2 != null
                && iterator2.hasNext();) {
            ModelElement5 modelelement2 = (ModelElement5)iterator2.next();
            if (modelelement2.getOwner() == null) {
                ((Vector) (list)).add(modelelement2);
            }
        }

        for (Iterator iterator3 = getModel().iteratorByName("Collaboration"); iterator3 != null
                && iterator3.hasNext();) {
            ModelElement5 modelelement3 = (ModelElement5)iterator3.next();
            if (modelelement3.getOwner() == null) {
                ((Vector) (list)).add(modelelement3);
            }
        }
        return ((Vector) (list));
    }

    /**
     * Linear search over the classes: the first name match wins, and null is returned when none
     * matches.
     */
    public ModelElement5 findClassByName(String s) {
        for (Iterator iterator = classIterator(); iterator.hasNext();) {
            ModelElement5 modelelement = (ModelElement5)iterator.next();
            if (modelelement.getName().equals(s)) {
                return modelelement;
            }
        }
        return null;
    }

    public ModelElement5 getClassAt(int i) {
        if (i < getClassCount()) {
            Vector vector = collectClasses();
            return (ModelElement5)vector.get(i);
        } else {
            return null;
        }
    }

    /**
     * Unnamed roots are skipped, and a null s never matches, since equals(null) is false.
     */
    public ModelElement5 findRootByName(String s) {
        for (Iterator iterator = rootIterator(); iterator.hasNext();) {
            ModelElement5 modelelement = (ModelElement5)iterator.next();
            String name = modelelement.getName();
            if (name != null && name.equals(s)) {
                return modelelement;
            }
        }

        return null;
    }

    /**
     * Same unowned filter as for roots, applied to Class elements only.
     */
    private Vector collectClasses() {
        Object list = new Vector();
        for (Iterator iterator = getModel().iteratorByName("Class"); iterator != null
                && iterator.hasNext();) {
            ModelElement5 modelelement = (ModelElement5)iterator.next();
            if (modelelement.getOwner() == null) {
                ((Vector) (list)).add(modelelement);
            }
        }
        return ((Vector) (list));
    }

    public ModelElement5[] getClassArray() {
        Vector vector = collectClasses();
        int i = getClassCount();
        return (ModelElement5[])vector.toArray(new ModelElement5[i]);
    }

    /**
     * Source of the current view on each call.
     */
    private final Project2 project;
}
