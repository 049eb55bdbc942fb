/*
 * Registry of ModelChangeListener22 observers kept in a Vector. Each broadcast method walks the
 * list by index and calls one callback on every observer other than the source, where the source
 * is matched by reference.
 */
package app.ui;

import java.util.Vector;

/**
 * ServiceLocator2's element editor: fans each row change out to every registered
 * ModelChangeListener22 except the one that raised it, as ListenerBroadcaster2 does for
 * EventReceivers. The listener that raised a change has already applied it itself.
 */
public class RowChangeBroadcaster {
    /**
     * A Vector keeps insertion order, so observers are notified in the order they were added.
     */
    private final Vector observers = new Vector();

    /**
     * Duplicates are kept, so an observer added twice is notified twice.
     */
    public void addObserver(ModelChangeListener22 observer) {
        observers.add(observer);
    }

    public void clear() {
        observers.clear();
    }

    public int size() {
        return observers.size();
    }

    /**
     * Casts without checking; an index outside 0 to size()-1 makes elementAt throw
     * ArrayIndexOutOfBoundsException.
     */
    public ModelChangeListener22 get(int i) {
        return (ModelChangeListener22) observers.elementAt(i);
    }

    /**
     * The row at index was removed.
     */
    public void broadcastValue(ModelChangeListener22 source, int index) {
        // size() is re-read on each pass, so an observer added during the walk is also notified.
        for (int i = 0; i < size(); i++) {
            // Reference comparison: with observers A, B, A and source A, only B is called, while a
            // null source notifies everyone.
            if (get(i) != source) {
                get(i).itemRemoved(index);
            }
        }
    }

    /**
     * The row at index was renamed.
     */
    public void broadcastLabel(ModelChangeListener22 source, int index, String label) {
        for (int i = 0; i < size(); i++) {
            if (get(i) != source) {
                get(i).nameChanged(index, label);
            }
        }
    }

    /**
     * A row was put at index.
     */
    public void broadcastEvent(ModelChangeListener22 source, int index, ModelLinkFigure row, int height) {
        for (int i = 0; i < size(); i++) {
            if (get(i) != source) {
                get(i).itemUpdated(index, row, height);
            }
        }
    }

    /**
     * A row was put after index.
     */
    public void broadcastProperty(ModelChangeListener22 source, int index, ModelLinkFigure row, int height) {
        for (int i = 0; i < size(); i++) {
            if (get(i) != source) {
                get(i).itemMoved(index, row, height);
            }
        }
    }
}
