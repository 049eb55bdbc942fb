/*
 * Reacts only to events for the name property, and for such an event collects every element of
 * model type Class found anywhere below the base element. perform does nothing, so a caller uses
 * getClassModels to find the affected classes and acts on them itself.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.util.Iterator;
import java.util.Vector;

/**
 * Change handler for an element that only contains others (model, package, subsystem,
 * collaboration): renaming it changes the code of every class below it.
 */
public abstract class AbstractModelListener implements ModelChangeHandler3 {

    public boolean isRequiredToHandle(PropertyChangeEvent event) {
        return "name".equals(event.getPropertyName());
    }

    /**
     * The classes anywhere below the container, in tree order.
     */
    public ModelElement5[] getClassModels(ModelElement5 base, String name) {
        Vector list = new Vector();
        collectClasses(base, list);
        return (ModelElement5[]) list.toArray(new ModelElement5[list.size()]);
    }

    /**
     * Depth-first: a class is added before its own children are searched, and since a Class
     * element is still searched, classes nested inside it follow it in the list.
     */
    private void collectClasses(ModelElement5 parent, Vector list) {
        for (Iterator i = parent.childIterator(); i.hasNext();) {
            ModelElement5 child = (ModelElement5) i.next();
            if ("Class".equals(child.getModelType())) {
                list.add(child);
            }
            collectClasses(child, list);
        }
    }

    /**
     * Nothing is done here; the handler only names the affected classes.
     */
    public void perform(PropertyChangeEvent event) {
    }
}
