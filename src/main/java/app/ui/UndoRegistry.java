/*
 * Singleton map from an edit class to the class that undoes it, filled by registerUndoClass;
 * findUndoClass tries the exact class, then its direct superclass, and logs a warning and returns
 * null when neither is registered.
 */
package app.ui;

import java.util.Hashtable;

public class UndoRegistry {
    private static UndoRegistry INSTANCE = new UndoRegistry();
    private Hashtable undoClasses = new Hashtable();

    public Class findUndoClass(Class undoableEditClass) {
        Class undoEditClass = null;
        try {
            undoEditClass = (Class) this.undoClasses.get(undoableEditClass);
            if (undoEditClass == null) {
                // Only one level up is tried: for C extends B extends A with only A registered, a
                // lookup of C returns null.
                undoEditClass = (Class) this.undoClasses.get(undoableEditClass.getSuperclass());
            }
            if (undoEditClass == null) {
                Log.logStringWarning(new StringBuffer().append("no undo for class: ").append(undoableEditClass.getName()).toString());
            }
        } catch (Exception ex) {
            // An exception, such as from looking up a null class in the Hashtable, is logged and
            // null is returned.
            Log.logStackTraceDebug(ex);
        }
        return (undoEditClass);
    }

    public void registerUndoClass(Class undoableEditClass, Class undoEditClass) {
        this.undoClasses.put(undoableEditClass, undoEditClass);
    }

    private UndoRegistry() {
    }

    public static UndoRegistry getInstance() {
        return (INSTANCE);
    }
}
