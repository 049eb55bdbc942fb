package app.ui;

import java.util.Vector;

/**
 * Backed by a Vector and compared with equals. Duplicates are kept, and removeClass drops only the
 * first equal entry.
 */
public class ClassSet {
    private final Vector classes;

    public void removeClass(ModelElement5 cls) {
        classes.remove(cls);
    }

    public boolean containsClass(ModelElement5 cls) {
        return classes.contains(cls);
    }

    public void addClass(ModelElement5 cls) {
        classes.add(cls);
    }

    public ClassSet() {
        classes = new Vector();
    }
}
