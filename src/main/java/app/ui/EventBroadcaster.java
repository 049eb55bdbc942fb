package app.ui;

import java.util.Vector;

/**
 * ServiceLocator2's layout service: fans each column-group (phase) change out to every registered
 * ModelChangeListener13 except the one that raised it, as ListenerBroadcaster2 does for
 * EventReceivers. The listener that raised a change has already applied it itself.
 */
public class EventBroadcaster {
    private final Vector listeners = new Vector();

    /**
     * Duplicates are kept, so a listener added twice is notified twice.
     */
    public void addListener(ModelChangeListener13 listener) {
        listeners.add(listener);
    }

    public void clearListeners() {
        listeners.clear();
    }

    public int size() {
        return listeners.size();
    }

    public ModelChangeListener13 get(int i) {
        return (ModelChangeListener13) listeners.elementAt(i);
    }

    /**
     * The group at index was removed.
     */
    public void broadcastSelection(ModelChangeListener13 source, int index) {
        for (int i = 0; i < size(); i++) {
            if (get(i) != source) {
                get(i).notifyDeleted(index);
            }
        }
    }

    /**
     * The group at index was renamed.
     */
    public void broadcastText(ModelChangeListener13 source, int index, String label) {
        for (int i = 0; i < size(); i++) {
            if (get(i) != source) {
                get(i).notifyLabelChanged(index, label);
            }
        }
    }

    /**
     * A group was put at index.
     */
    public void broadcastUpdate(ModelChangeListener13 source, int index, NestedModelElement group, int width) {
        for (int i = 0; i < size(); i++) {
            if (get(i) != source) {
                get(i).itemUpdated(index, group, width);
            }
        }
    }

    /**
     * A group was put after index.
     */
    public void broadcastDelete(ModelChangeListener13 source, int index, NestedModelElement group, int width) {
        for (int i = 0; i < size(); i++) {
            if (get(i) != source) {
                get(i).itemMoved(index, group, width);
            }
        }
    }
}
