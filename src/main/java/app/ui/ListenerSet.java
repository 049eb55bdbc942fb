package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class ListenerSet {
    private DiagramView4 owner;

    private Vector listeners = new Vector();

    public void notifyAdded() {
        // The Vector iterator is fail-fast, so a listener must not add or remove listeners while a
        // notification is running.
        Iterator n = listeners.iterator();
        while (n.hasNext()) {
            ((ElementListener4) n.next()).onOpened(owner);
        }
    }

    public void notifyRemoved() {
        Iterator n = listeners.iterator();
        while (n.hasNext()) {
            ((ElementListener4) n.next()).onRenamed(owner);
        }
    }

    public void addListener(ElementListener4 listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void notifyChanged() {
        Iterator n = listeners.iterator();
        while (n.hasNext()) {
            ((ElementListener4) n.next()).onChanged(owner);
        }
    }

    public void removeListener(ElementListener4 listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    public void notifyDeleted() {
        Iterator n = listeners.iterator();
        while (n.hasNext()) {
            ((ElementListener4) n.next()).onClosed(owner);
        }
    }

    public void notifyReset() {
        Iterator n = listeners.iterator();
        while (n.hasNext()) {
            ((ElementListener4) n.next()).onCreated(owner);
        }
    }

    public ListenerSet(DiagramView4 owner) {
        this.owner = owner;
    }
}
