/*
 * Orders model elements and strings by name, ignoring case, for the owning popup menu.
 */
package app.ui;

import java.util.Comparator;

/**
 * Owner: PopupMenuBase,
 */
class NameComparator7 implements Comparator {
    private final PopupMenuBase owner;
    @Override
    public int compare(Object oElement1, Object oElement2) {
        // Anything other than a ModelElement5 or a String, including null, is treated as having no
        // name.
        int ret = 0;
        String leftName = null;
        String rightName = null;

        if (oElement1 != null) {
            if (oElement1 instanceof ModelElement5) {
                ModelElement5 modelElement = (ModelElement5) oElement1;
                leftName = modelElement.getName();
            } else if (oElement1 instanceof String) {
                leftName = (String) oElement1;
            }
        }

        if (oElement2 != null) {
            if (oElement2 instanceof ModelElement5) {
                ModelElement5 entity = (ModelElement5) oElement2;
                rightName = entity.getName();
            } else if (oElement2 instanceof String) {
                rightName = (String) oElement2;
            }
        }

        // Nameless items sort before named ones, and two nameless items compare equal. For
        // example, null against "Beta" gives -1, and "alpha" against "Beta" is negative because
        // case is ignored.
        if (leftName == null) {
            if (rightName != null) {
                ret = -1;
            }
        } else {
            if (rightName == null) {
                ret = 1;
            } else {
                ret = leftName.compareToIgnoreCase(rightName);
            }
        }
        return ret;
    }

    NameComparator7(PopupMenuBase owner) {
        this.owner = owner;
    }
}
