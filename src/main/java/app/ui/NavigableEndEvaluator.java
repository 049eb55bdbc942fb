/*
 * Supplies the value, label and leaf status of tree nodes. An association end's value is the
 * "navigable" flag read from the other end of its association, and any other node falls back to
 * the inherited behaviour.
 */
package app.ui;

/**
 * Evaluates the navigability of the opposite end of an association end.
 */
public class NavigableEndEvaluator extends EmptyDataSource {

    private boolean isNavigable(ModelElementLink modelelementlink) {
        return modelelementlink.getBooleanValue("navigable");
    }

    public boolean isLeaf(Object o) {
        Object value = valueOf(o);
        // A true flag makes the node a leaf and a false one does not; values that are not Boolean
        // go to the superclass.
        if(value instanceof Boolean) {
            if(((Boolean)value).booleanValue())
                return true;
            return false;
        } else {
            return super.isLeaf(o);
        }
    }

    public String labelOf(Object o) {
        Object value = valueOf(o);
        if(value instanceof Boolean) {
            if(((Boolean)value).booleanValue())
                return "true";
            else
                return "false";
        } else {
            return super.labelOf(o);
        }
    }

    /**
     * Returns a Boolean if association end and null otherwise
     */
    public Object valueOf(Object node) {
        if(node != null && (node instanceof ModelElement5)) {
            ModelElement5 objectmodel = (ModelElement5)node;
            String s = objectmodel.getTypeName();
            if("AssociationEnd".equals(s)) {
                // The cast requires an AssociationEnd element to be a ModelElementLink. If the
                // node is the container's parent element, the root element's flag is read,
                // otherwise the parent's: for ends A (parent) and B (root), asking about A reports
                // B's flag.
                ElementContainer4 associationmodel = ((ModelElementLink)objectmodel).getOwningContainer();
                ModelElementLink modelelementlink = associationmodel.getParentElement();
                ModelElementLink modelelementlink2 = associationmodel.getRootElement();
                if(modelelementlink.equals(objectmodel))
                    return new Boolean(isNavigable(modelelementlink2));
                else
                    return new Boolean(isNavigable(modelelementlink));
            }
        }
        return null;
    }
}
