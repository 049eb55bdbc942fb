/*
 * Type descriptor that builds ClassifierRef instances carrying its name, required flag and flags
 * value.
 */
package app.ui;

import app.ui.ClassifierRef;

public class EditorNodeType extends TypeDescriptor {

    static Class cachedClass;
    private final int flags;

    public BaseNode2 getFactory() {
        return new ClassifierRef(getName(), isRequired(), flags);
    }

    public EditorNodeType(String name, boolean isRequired, int flags) {
        super(name, isRequired);
        this.flags = flags;
    }

    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked error, so callers need no
     * throws clause.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException class_ex) {
            throw new NoClassDefFoundError(class_ex.getMessage());
        }
    }

    public Class getType() {
        // The resolved class is cached in a static field shared by all instances, so the lookup
        // happens once.
        return cachedClass == null ? (cachedClass = classForName("v.C04537")) : cachedClass;
    }
}
