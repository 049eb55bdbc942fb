/*
 * Declares counting, indexed lookup, search, emptiness and reset for a list of ResettableNamed
 * states.
 */
package app.ui;

public interface StateList {
    public abstract ResettableNamed[] getStates();
    public abstract int countStates();
    public abstract ResettableNamed getState(int i);
    public abstract void reset();
    public abstract int indexOf9(ResettableNamed state);
    public abstract boolean isEmpty();
}
