/*
 * Keeps an array of ModelMarker references that changes copy-on-write: add and remove each build a
 * new array and swap it into the markers field, and a null field stands for an empty list.
 * Membership is decided by identity (==), so a marker is held at most once and null is ignored.
 * The many abstract queries and accessors are left to subclasses and none of them touch the marker
 * array here.
 */
package app.ui;

/**
 * Base class that keeps a list of registered markers.
 */
public abstract class AbstractListenerList {
    // listeners
    private ModelMarker[] markers;

    /**
     * Scans from the last slot down for the very same reference, not an equals match; returns
     * false for null input and when no array exists yet.
     */
    private boolean contains(ModelMarker listener) {
        if (listener == null) {
            return false;
        }

        // Reads the field into a local once, so the scan works on one array even if add or remove
        // swaps in a new one meanwhile.
        ModelMarker[] _list = markers;

        if (_list == null) {
            return false;
        }

        for (int i = _list.length - 1; i >= 0; --i) {
            if (_list[i] == listener) {
                return true;
            }
        }

        return false;
    }

    public abstract boolean isEmpty();

    public abstract boolean isFull();

    public abstract void clear();

    public abstract DiagramSettings3 getItemAt(int index);

    public abstract DiagramSettings3 getItemAtOffset(int offset);

    public abstract boolean hasNext();

    /**
     * Removes the specified listener from the list
     * of registered listeners
     *
     * @param listener client listener
     */
    public void remove(ModelMarker listener) {
        // A null or unregistered listener leaves the list as it is, which guarantees the copy
        // below has exactly one slot to drop.
        if ((listener == null) || !contains(listener)) {
            return;
        }

        ModelMarker[] _list = markers;

        if (_list == null) {
            return;
        }

        // Removing the only entry sets the field back to null rather than to a zero-length array,
        // the same empty state that contains and add test for.
        if (_list.length == 1) {
            // delete all references
            //
            markers = null;
            _list = null;
            
            return;
        }

        // Fills na from its last index downward while skipping the removed reference, so order is
        // kept: removing B from [A,B,C] writes C to na[1], skips B, then writes A to na[0], giving
        // [A,C].
        ModelMarker[] na = new ModelMarker[_list.length - 1];
        int jj = na.length - 1;

        for (int j = _list.length - 1; j >= 0; j--) {
            if (_list[j] != listener) {
                na[jj--] = _list[j];
            }
        }

        markers = na;

        na = null;
        _list = null;
    }

    public abstract DiagramSettings3 getEntryAt(int offset);

    public abstract DiagramSettings3 getEntryAtOffset(int offset);

    public abstract boolean hasPrevious();

    public abstract boolean isActive();

    public abstract boolean isEnabled();

    public abstract void reset();

    public abstract boolean isVisible();

    public abstract boolean isSelected();

    public abstract DiagramSettings3 getNodeAt(int offset);

    public abstract void flush();

    public abstract void commit();

    public abstract DiagramSettings3 getNodeAtOffset(int offset);

    public abstract void rebuild();

    public abstract boolean canUndo();

    public abstract boolean canRedo();

    public abstract boolean canMove();

    public void add(ModelMarker listener) {
        // Null and already registered listeners are ignored, which keeps each marker in the array
        // only once.
        if ((listener == null) || contains(listener)) {
            return;
        }

        ModelMarker[] _list = markers;

        // Assemble a new array part of which will
        // contain the contents of the current listeners
        // array shifted by one position leaving the first
        // element empty which will be filled in with the
        // new listener.
        //
        ModelMarker[] na = (_list == null) ? new ModelMarker[1] : new ModelMarker[_list.length + 1];

        // The newest listener always takes index 0 and older ones move up one slot, so adding C to
        // [A,B] gives [C,A,B]; with no array yet, na has length 1, the loop below never runs and
        // the null _list is not read.
        na[0] = listener;

        for (int i = na.length - 1; i > 0; i--) {
            na[i] = _list[i - 1];
        }

        markers = na;

        na = null;
        _list = null;
    }

    public abstract boolean isLocked();

    public abstract boolean isChanged();

    public abstract void lock();

    public abstract boolean isOpen();

    public abstract void close();

    public abstract void open();

    public abstract DiagramSettings3 getChildAt(int index);

    public abstract boolean isEmptyOrNull();

    public abstract boolean isReadOnly();

    public abstract void sort();

    public abstract DiagramSettings3 getChildAtOffset(int offset);

    public abstract boolean isValid();

    public abstract boolean isDirty();

    public abstract DiagramSettings3 getSiblingAt(int offset);

    public abstract DiagramSettings3 getParentAt(int offset);

    public abstract boolean isSorted();

    public abstract void unsort();

    public abstract DiagramSettings3 getLeafAt(int index);
}
