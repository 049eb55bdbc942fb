/*
 * Resolves the class elements that own a source's tracked children, read from the map returned by
 * getChildrenMap. Attributes and operations climb one parent and parameters climb two; any other
 * kind is dropped. Only "name" property changes are reported as needing handling, and perform does
 * nothing with them.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.util.Iterator;
import java.util.Vector;

public class ClassModelProvider2 extends ModelChildTracker {

    public void perform(PropertyChangeEvent pce) {

    }

    public boolean isRequiredToHandle(PropertyChangeEvent pce) {
        if ("name".equals(pce.getPropertyName())) {
            return true;
        }
        return false;
    }

    /**
     * Returns null, not an empty array, when the source has no map entry. Otherwise it returns one
     * owner per resolvable child, in list order, and keeps duplicates when several children share
     * a class.
     */
    public ModelElement5[] getClassModels(ModelElement5 source, String id) {

        Vector parentVector = (Vector) getChildrenMap().get(source);
        if (parentVector == null) {
            return null;
        }

        Vector vector = new Vector();
        Iterator iterator = parentVector.iterator();
        while (iterator.hasNext()) {
            ModelElement5 sourceParent = findOwnerClass(((ModelElement5) iterator.next()));
            if (sourceParent != null) {
                vector.add(sourceParent);
            }
        }

        return (ModelElement5[]) vector.toArray(new ModelElement5[vector.size()]);
    }

    public String getModelType() {
        return "Class";
    }

    private ModelElement5 findOwnerClass(ModelElement5 model) {
        ContainerElement2 owner = null;
        String mTyp = model.getModelName();

        if ("Attribute".equals(mTyp)) {
            owner = model.getParent();
        } else if ("Operation".equals(mTyp)) {
            owner = model.getParent();
        } else if ("Parameter".equals(mTyp)) {
            owner = model.getParent().getParent();
        }
        return owner;
    }

}
